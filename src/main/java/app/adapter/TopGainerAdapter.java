package app.adapter;

import com.tornevo.core.model.TopGainerX;

import java.util.List;

/** Lists the day's top gainers; a tap hands the share to the listener. */
public class TopGainerAdapter extends DispatchedListAdapter<TopGainerX> {
    public final Listener listener;

    public interface Listener {
        void openIndexes(TopGainerX share);
    }

    public TopGainerAdapter(Listener listener, List<TopGainerX> items) {
        super(items, 6);
        this.listener = listener;
    }
}
