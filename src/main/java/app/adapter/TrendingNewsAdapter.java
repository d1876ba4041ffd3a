package app.adapter;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.TrendingNew;

import java.util.ArrayList;

/** Lists trending news; a tap hands the item to the host to open, a long press to share. */
public class TrendingNewsAdapter extends DispatchedListAdapter<TrendingNew> {
    public final Activity activity;
    public final Listener host;

    public interface Listener {
        void onTrendingNewsClicked(TrendingNew news);

        void shareTrendingNews(TrendingNew news);

        // The dispatcher's name for the same tap.
        default void openTrendingNews(TrendingNew news) {
            onTrendingNewsClicked(news);
        }
    }

    public TrendingNewsAdapter(Activity activity, Listener host) {
        super(new ArrayList<>(), 8);
        this.activity = activity;
        this.host = host;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        TrendingNew news = items.get(position);
        ((TextView) holder.itemView).setText(news.getTitle());
        holder.itemView.setOnLongClickListener(view -> {
            host.shareTrendingNews(news);
            return true;
        });
    }
}
