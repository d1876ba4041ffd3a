/*
 * Keeps the overlay view of a VideoPlayerFragment in step with the YouTube player's playback
 * events.
 */
package app.ui;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

/**
 * onPaused and onStopped show the overlay and onPlaying hides it. onBuffering and onSeekTo leave
 * it unchanged.
 */
public final class YouTubePlaybackListener implements YouTubePlayer.PlaybackEventListener {

    /**
     * Each event reads owner.binding at call time, so the binding must already be set when the
     * player starts reporting events.
     */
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
