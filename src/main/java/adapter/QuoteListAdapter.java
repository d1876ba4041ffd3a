/*
 * Gives every ShareQuote subtype the same plain rows: one TextView per item, showing the item's
 * getLabel text. Subclasses only fix the item type, and the owner fills the public items list.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.ShareQuote;

import java.util.ArrayList;
import java.util.List;

/** A market list of quotes, one row each: the base of the market screen's plain lists. */
public abstract class QuoteListAdapter<T extends ShareQuote> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so getItemCount is 0 before any data arrives. Replacing the list changes the
     * rows only after the adapter is notified.
     */
    public List<T> items = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = (TextView) LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        // The inflated root of simple_list_item_1 is a TextView. Its size is reset to wrap
        // content, so the row is only as wide as its label.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(row) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).getLabel());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
