package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.ExamSpecialModel;

import java.util.List;

/** A list of content items; a tap hands the item to the listener, when one is set. */
public class ContentAdapter {
    public final List<ExamSpecialModel> items;
    public SpecialItemListener listener;

    public ContentAdapter(List<ExamSpecialModel> items, SpecialItemListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ContentAdapter adapter;

        public ViewHolder(ContentAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
        }
    }
}
