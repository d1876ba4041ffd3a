/*
 * Checks the video player's two playback listeners by calling their callbacks directly, with no
 * real player, and reading the views they toggle. Each test shows a fresh VideoPlayerFragment
 * through the show helper of DispatcherTestBase, wraps it in a listener and steps through playing,
 * paused and stopped states. The YouTube listener toggles overlayView, while
 * PlaybackStateListener, reached through a PlayerHost, toggles progressView.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The player screen's two playback listeners, told what the player reports. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackListenersTest extends DispatcherTestBase {

    @Test
    public void overlayShowsWhileTheVideoIsNotPlaying() {
        VideoPlayerFragment player = show(new VideoPlayerFragment());
        YouTubePlaybackListener listener = new YouTubePlaybackListener(player);
        listener.onPlaying();
        assertEquals(View.GONE, player.binding.overlayView.getVisibility());
        // Buffering and seeking leave the overlay as playing set it.
        listener.onBuffering(true);
        listener.onSeekTo(5000);
        assertEquals(View.GONE, player.binding.overlayView.getVisibility());
        listener.onPaused();
        assertEquals(View.VISIBLE, player.binding.overlayView.getVisibility());
        listener.onPlaying();
        // Stopped after playing shows the overlay again, as pause does.
        listener.onStopped();
        assertEquals(View.VISIBLE, player.binding.overlayView.getVisibility());
    }

    @Test
    public void progressShowsWhileTheVideoIsNotPlaying() {
        VideoPlayerFragment player = show(new VideoPlayerFragment());
        PlaybackStateListener listener = new PlaybackStateListener(new PlayerHost(player));
        listener.onPlaying();
        assertEquals(View.GONE, player.progressView.getVisibility());
        listener.onPaused();
        assertEquals(View.VISIBLE, player.progressView.getVisibility());
        listener.onPlaying();
        // Stopped after playing shows the progress again, as pause does.
        listener.onStopped();
        assertEquals(View.VISIBLE, player.progressView.getVisibility());
    }
}
