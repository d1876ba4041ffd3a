package app.ui;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

/**
 * x and d0 show the overlay and C3 hides it. N4 and G2 leave it unchanged.
 */
public final class YouTubePlaybackListener implements YouTubePlayer.PlaybackEventListener {

    public final VideoPlayerFragment owner;

    public YouTubePlaybackListener(VideoPlayerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onBuffering(boolean isBuffering) {
    }

    @Override
    public final void onSeekTo(int newPositionMillis) {
    }

    @Override
    public final void onPaused() {
        this.owner.binding.overlayView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPlaying() {
        this.owner.binding.overlayView.setVisibility(View.GONE);
    }

    @Override
    public final void onStopped() {
        this.owner.binding.overlayView.setVisibility(View.VISIBLE);
    }
}
