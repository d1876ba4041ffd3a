package app.adapter;

import android.view.View;

import com.tornevo.core.model.Tile;

/**
 * A tap on a home grid tile: hands the tile to the adapter's listener. Each HomeGridAdapter branch
 * passes its own number (0 to 9); every one hands the tile on the same way.
 */
public class TileClickListener implements View.OnClickListener {
    public final HomeGridAdapter adapter;
    public final Tile tile;
    public final int caseId;

    public TileClickListener(HomeGridAdapter adapter, Tile tile, int caseId) {
        this.adapter = adapter;
        this.tile = tile;
        this.caseId = caseId;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onTileClick(tile);
    }
}
