package com.tornevo.core.youtube;

import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views.YouTubePlayerSeekBar;

/** The player's controls: its root view and its seek bar. */
public class PlayerUiController {
    public final View rootView;
    public final YouTubePlayerSeekBar youtubePlayerSeekBar;

    public PlayerUiController(View rootView, YouTubePlayerSeekBar youtubePlayerSeekBar) {
        this.rootView = rootView;
        this.youtubePlayerSeekBar = youtubePlayerSeekBar;
    }
}
