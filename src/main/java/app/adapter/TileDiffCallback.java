package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.Tile;

/** HomeGridAdapter's diff: a tile is the same item by its id, and unchanged when all it shows is equal. */
public final class TileDiffCallback extends DiffUtil.ItemCallback<Tile> {
    @Override
    public boolean areItemsTheSame(Tile oldItem, Tile newItem) {
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(Tile oldItem, Tile newItem) {
        return oldItem.equals(newItem);
    }
}
