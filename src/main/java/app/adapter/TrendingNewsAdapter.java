package app.adapter;

import com.tornevo.core.model.TrendingNew;

import java.util.List;

/** Lists trending news; a tap hands the item to the host. */
public class TrendingNewsAdapter extends DispatchedListAdapter<TrendingNew> {
    public final Listener host;

    public interface Listener {
        void openTrendingNews(TrendingNew news);
    }

    public TrendingNewsAdapter(Listener host, List<TrendingNew> items) {
        super(items, 8);
        this.host = host;
    }
}
