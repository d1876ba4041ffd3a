// Stand-in for android-youtube-player's custom-ui YouTubePlayerSeekBar (library not served): a
// layout holding the SeekBar that shows the playback position in seconds.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class YouTubePlayerSeekBar extends LinearLayout {
    private final SeekBar seekBar;

    public YouTubePlayerSeekBar(Context context) {
        super(context);
        seekBar = new SeekBar(context);
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }
}
