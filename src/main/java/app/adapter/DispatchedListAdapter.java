/*
 * Base for lists whose rows are simple_list_item_1 views and whose taps all go through
 * OnClickDispatcher with the action code the subclass passes in, such as 11 for encrypted records
 * and 2 for test PDFs. Rows get no text here; binding only attaches the dispatcher with the row's
 * item.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain list whose rows hand their item to OnClickDispatcher's case for this list: the base of
 * the lists that the dispatcher serves.
 */
public abstract class DispatchedListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<T> items;
    private final int action;

    protected DispatchedListAdapter(List<T> items, int action) {
        this.items = items;
        this.action = action;
    }

    /**
     * Copies the list, so later edits to the caller's list are not seen until the next call.
     */
    public void setItems(List<T> list) {
        items = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A fresh dispatcher per bind, so a recycled row hands over the item now at its position.
        holder.itemView.setOnClickListener(new OnClickDispatcher(this, items.get(position), action));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
