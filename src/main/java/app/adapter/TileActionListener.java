package app.adapter;

import com.tornevo.core.model.Tile;

/** The tile's other view's tap (HomeGridAdapter sets one on the root, one on the card): the same hand-on as TileClickListener. */
public final class TileActionListener extends TileClickListener {
    public TileActionListener(HomeGridAdapter adapter, Tile tile, int caseId) {
        super(adapter, tile, caseId);
    }
}
