/*
 * Shows each map in items as a simple_list_item_1 row holding that map's "title" value. The
 * adapter owns items, which starts empty; callers fill it and report changes themselves.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A course's past live classes (PreviousLiveActivity), a title each. */
public class PreviousLiveAdapter extends RecyclerView.Adapter<PreviousLiveAdapter.ViewHolder> {
    public final List<Map<String, Object>> items = new ArrayList<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A map without a "title" key shows the text "null" instead of failing.
        holder.title.setText(String.valueOf(items.get(position).get("title")));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            // simple_list_item_1's root is the TextView itself, so the item view is cast rather
            // than searched.
            title = (TextView) itemView;
        }
    }
}
