package app.listener;

/** Told which tile (by its id) was tapped. */
public interface TileClickListener {
    void onTileClick(int activityName);
}
