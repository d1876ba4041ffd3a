package com.tornevo.core.youtube;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The app's player view: the video it was asked to play, with an overlay shown over it for a
 * moment after a tap. The YouTube player service itself is not rebuilt here.
 */
public class YTubePlayerView extends FrameLayout {
    public final View overlayView;
    public String videoId;

    public YTubePlayerView(Context context) {
        super(context);
        overlayView = new View(context);
        overlayView.setVisibility(View.GONE);
        addView(overlayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void loadVideo(String videoId) {
        this.videoId = videoId;
    }
}
