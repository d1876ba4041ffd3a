package app.adapter;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.TopLooser;

import java.util.ArrayList;

/** Lists the day's top losers; a tap hands the share to the listener. */
public class TopLoosersAdapter extends DispatchedListAdapter<TopLooser> {
    public final Activity activity;
    public final Listener listener;
    // Set on the full-list screen; the market screen's short list passes false.
    public final boolean fullList;

    public interface Listener {
        void onTopLooserClicked(TopLooser share);

        // The dispatcher's name for the same tap.
        default void openIndexes(TopLooser share) {
            onTopLooserClicked(share);
        }
    }

    public TopLoosersAdapter(Activity activity, Listener listener, boolean fullList) {
        super(new ArrayList<>(), 7);
        this.activity = activity;
        this.listener = listener;
        this.fullList = fullList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ((TextView) holder.itemView).setText(items.get(position).getLabel());
    }
}
