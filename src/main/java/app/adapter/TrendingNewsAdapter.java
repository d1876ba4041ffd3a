package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.TrendingNew;

import java.util.List;

/** Lists trending news; a tap hands the item to the host. */
public class TrendingNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Listener host;
    public final List<TrendingNew> items;

    public interface Listener {
        void openTrendingNews(TrendingNew news);
    }

    public TrendingNewsAdapter(Listener host, List<TrendingNew> items) {
        this.host = host;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new OnClickDispatcher(this, items.get(position), 8));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
