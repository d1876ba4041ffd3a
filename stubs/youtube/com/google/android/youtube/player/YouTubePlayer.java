// Stand-in for the YouTube Android Player API's YouTubePlayer (service not rebuilt): only the playback
// event callbacks the app implements.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    interface PlaybackEventListener {
        void onPlaying();

        void onPaused();

        void onStopped();

        void onBuffering(boolean isBuffering);

        void onSeekTo(int newPositionMillis);
    }
}
