/*
 * Shows each title string as a plain row, and every row gets a tap handler built at creation. The
 * rows and count follow the titles list, which is kept as given.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.listeners.ClickHandler;

/** Videos that are not live yet, by title; a tap on one says so. */
public class VideoStatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<String> titles;

    public VideoStatusAdapter(Context context, List<String> titles) {
        this.context = context;
        this.titles = titles;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = (TextView) LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        // ClickHandler receives this adapter and case 13, not a holder or a title. Every row
        // therefore hands it the same values, and the only row-specific input is the clicked view
        // itself.
        row.setOnClickListener(new ClickHandler(this, 13));
        return new RecyclerView.ViewHolder(row) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(titles.get(position));
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }
}
