/*
 * Gives one clickable free_class_item row per ExamSpecialModel, and onBindViewHolder writes
 * nothing into the row. The row count follows the items list. A tap goes to ClickHandler with case
 * 20 and this holder, which keeps a reference to this adapter and its listener.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.ExamSpecialModel;

import java.util.List;

import app.listeners.ClickHandler;
import co.robin.owyfj.R;

/** A list of content items; a tap hands the item to the listener, when one is set. */
public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ViewHolder> {
    public final List<ExamSpecialModel> items;
    /**
     * Public and not final, so the owner can replace or clear it after construction.
     */
    public SpecialItemListener listener;

    public ContentAdapter(List<ExamSpecialModel> items, SpecialItemListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context, since this adapter keeps no context of its own.
        return new ViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.free_class_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ContentAdapter adapter;

        public ViewHolder(ContentAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            // Attached once, when the holder is created, so the same handler serves whatever
            // position the holder is later bound to.
            itemView.setOnClickListener(new ClickHandler(this, 20));
        }
    }
}
