package app.adapter;

import com.tornevo.core.model.TopLooser;

import java.util.List;

/** Lists the day's top losers; a tap hands the share to the listener. */
public class TopLooserAdapter extends DispatchedListAdapter<TopLooser> {
    public final Listener listener;

    public interface Listener {
        void openIndexes(TopLooser share);
    }

    public TopLooserAdapter(Listener listener, List<TopLooser> items) {
        super(items, 7);
        this.listener = listener;
    }
}
