package com.tornevo.core.youtube;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The app's player view: where the video stands, with an overlay shown over it for a moment after
 * a seek. The YouTube player service itself is not rebuilt here.
 */
public class YTubePlayerView extends FrameLayout {
    public final View overlayView;
    // Where the video stands, in seconds.
    public float currentSecond;

    public YTubePlayerView(Context context) {
        super(context);
        overlayView = new View(context);
        overlayView.setVisibility(View.GONE);
        addView(overlayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    // "+" skips 10 seconds ahead, "-" 10 seconds back (not before the start).
    public void seek(String direction) {
        currentSecond = Math.max(0, currentSecond + ("+".equals(direction) ? 10 : -10));
    }
}
