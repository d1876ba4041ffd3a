/*
 * Holds only a Context and a nested holder type that keeps a reference to the adapter it belongs
 * to.
 */
package adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list of live classes. */
public class LiveClassAdapter {
    public final Context context;

    public LiveClassAdapter(Context context) {
        this.context = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final LiveClassAdapter adapter;

        public ViewHolder(LiveClassAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
        }
    }
}
