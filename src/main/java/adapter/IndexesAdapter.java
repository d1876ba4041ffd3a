/*
 * Shows IndexesModel tiles as plain TextViews with an icon above the title, and sends a tap to one
 * of the three Listener scroll methods, chosen by the tile's id. items starts empty, so nothing
 * shows until the owner supplies tiles. The click listener is set again at each bind with the tile
 * captured, so a recycled view always acts for the tile it currently shows.
 */
package adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.IndexesModel;

import java.util.ArrayList;
import java.util.List;

/** The market screen's shortcut tiles; a tap scrolls to the tile's section (ids "2", "3", "4"). */
public class IndexesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final Listener listener;
    /**
     * Public and replaceable. getItemCount and onBindViewHolder read whatever list is set, so a
     * new list shows only after the adapter is notified.
     */
    public List<IndexesModel> items = new ArrayList<>();

    public interface Listener {
        void scrollToTopGainer();

        void scrollToTopLooser();

        void scrollToTrendingNews();
    }

    public IndexesAdapter(Activity activity, Listener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of simple_list_item_1 is a TextView, so the cast holds. Its params are then set
        // to wrap content, so each tile takes only the room its title and icon need rather than
        // the full width.
        TextView tile = (TextView) LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_1, parent, false);
        tile.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract and the tile
        // needs no extra fields.
        return new RecyclerView.ViewHolder(tile) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IndexesModel tile = items.get(position);
        TextView view = (TextView) holder.itemView;
        view.setText(tile.getTitle());
        // Puts the drawable in the top slot. A 0 in the other slots means no drawable, and a
        // drawable id of 0 leaves the tile without an icon.
        view.setCompoundDrawablesWithIntrinsicBounds(0, tile.getDrawableRes(), 0, 0);
        view.setOnClickListener(v -> {
            // An id other than "2", "3" or "4", for example "1", matches no case, so the tap does
            // nothing.
            switch (tile.getId()) {
                case "2":
                    listener.scrollToTopGainer();
                    break;
                case "3":
                    listener.scrollToTopLooser();
                    break;
                case "4":
                    listener.scrollToTrendingNews();
                    break;
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
