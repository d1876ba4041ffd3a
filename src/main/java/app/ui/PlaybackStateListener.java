/*
 * Keeps a progress view in step with YouTube player playback: the view is hidden once playback
 * starts and shown again when playback stops or pauses. Seek and buffering events change nothing.
 */
package app.ui;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

public final class PlaybackStateListener implements YouTubePlayer.PlaybackEventListener {
    public final PlayerHost host;

    public PlaybackStateListener(PlayerHost host) {
        this.host = host;
    }

    @Override // com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener
    public final void onPlaying() {
        // Hides the progress view.
        this.host.outer.progressView.setVisibility(View.GONE);
    }

    /**
     * Seeking does not touch the progress view; it stays as the last play, pause or stop event
     * left it.
     */
    @Override // com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener
    public final void onSeekTo(int newPositionMillis) {
    }

    /**
     * Buffering is not reflected in the progress view.
     */
    @Override // com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener
    public final void onBuffering(boolean isBuffering) {
    }

    @Override // com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener
    public final void onStopped() {
        // Shows the progress view again.
        this.host.outer.progressView.setVisibility(View.VISIBLE);
    }

    @Override // com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener
    public final void onPaused() {
        // Pausing shows the progress view, just as stopping does.
        this.host.outer.progressView.setVisibility(View.VISIBLE);
    }
}
