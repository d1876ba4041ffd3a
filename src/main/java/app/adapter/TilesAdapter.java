/*
 * Shows home tiles from a caller's list as cards. Each card's title, icon and background come from
 * the tile model, and a tap reports the tile's id to the listener.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.robin.owyfj.R;

import com.tornevo.core.model.GridModel;

import java.util.ArrayList;

/** The home screen's tiles; a tap reports the tile's id. */
public class TilesAdapter extends RecyclerView.Adapter<TilesAdapter.ViewHolder> {
    public final Context context;
    /**
     * Held by reference, not copied, so the caller must notify after changing it.
     */
    public final ArrayList<GridModel> tiles;
    public final TileAdapterListener listener;

    public interface TileAdapterListener {
        /**
         * Receives the tapped tile's id.
         */
        void onTileClick(int activityName);
    }

    public TilesAdapter(Context context, ArrayList<GridModel> tiles, TileAdapterListener listener) {
        this.context = context;
        this.tiles = tiles;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tile, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GridModel tile = tiles.get(position);
        holder.title.setText(tile.getTitle());
        // getIcon and getBackground are taken as resource ids, not as drawables.
        holder.icon.setImageResource(tile.getIcon());
        holder.itemView.setBackgroundResource(tile.getBackground());
        // The tile is captured at bind time, so a recycled row reports the tile it was last bound
        // to.
        holder.itemView.setOnClickListener(v -> listener.onTileClick(tile.getId()));
    }

    @Override
    public int getItemCount() {
        return tiles.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.tile_icon);
            title = itemView.findViewById(R.id.tile_title);
        }
    }
}
