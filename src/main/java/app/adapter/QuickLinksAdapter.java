/*
 * Shows each map in listModelList as a simple_list_item_1 row holding that map's "title" value.
 * The list is owned by the adapter and starts empty; callers fill it and notify afterwards.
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

/** The quick links (QuickLinksActivity), a title each. */
public class QuickLinksAdapter extends RecyclerView.Adapter<QuickLinksAdapter.ViewHolder> {
    public final List<Map<String, Object>> listModelList = new ArrayList<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // String.valueOf turns a missing "title" key into the text "null" rather than throwing.
        holder.title.setText(String.valueOf(listModelList.get(position).get("title")));
    }

    @Override
    public int getItemCount() {
        return listModelList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            // The layout's root is a TextView, so the item view itself holds the title.
            title = (TextView) itemView;
        }
    }
}
