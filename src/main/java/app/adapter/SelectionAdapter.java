package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A list of choices; the chosen one goes to the listener. */
public class SelectionAdapter {
    public Listener listener;
    public List<String> items = new ArrayList<>();

    public interface Listener {
        void onItemSelected(String item);
    }

    /** A row of the list. */
    public static class AdapterHolder extends RecyclerView.ViewHolder {
        public final SelectionAdapter selectionAdapter;

        public AdapterHolder(SelectionAdapter adapter, View view) {
            super(view);
            this.selectionAdapter = adapter;
        }
    }
}
