/*
 * Shows a list that grows page by page: each row is a simple_list_item_1 whose text is
 * String.valueOf of its item. The list passed in is kept and grown in place by addAll, which
 * reports only the inserted range, so rows already shown are not rebound.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** A list shown a page at a time: each row shows its item's text; addAll shows the next page. */
public class PagedListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<T> items;

    public PagedListAdapter(List<T> items) {
        this.items = items;
    }

    public void addAll(List<T> page) {
        // Taken before appending: with 20 items and a page of 10, positions 20 to 29 are reported
        // as inserted; an empty page reports a range of zero.
        int start = items.size();
        items.addAll(page);
        notifyItemRangeInserted(start, page.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new RecyclerView.ViewHolder(view) { };
    }

    /**
     * String.valueOf shows a null item as the text "null" rather than throwing.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
