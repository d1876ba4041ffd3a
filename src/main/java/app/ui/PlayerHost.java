package app.ui;

/** The player screen's playback hook: outer is the screen it plays in. */
public class PlayerHost {
    public final VideoPlayerFragment outer;

    public PlayerHost(VideoPlayerFragment outer) {
        this.outer = outer;
    }
}
