package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.TopGainerX;

import java.util.List;

/** Lists the day's top gainers; a tap hands the share to the listener. */
public class TopGainerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Listener listener;
    public final List<TopGainerX> items;

    public interface Listener {
        void openIndexes(TopGainerX share);
    }

    public TopGainerAdapter(Listener listener, List<TopGainerX> items) {
        this.listener = listener;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new OnClickDispatcher(this, items.get(position), 6));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
