/*
 * Pairs the video player screen's frame root with an overlay view, both stored unchanged at
 * construction.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

/** The video player screen's views. */
public final class VideoPlayerFragmentBinding {
    public final FrameLayout root;
    public final View overlayView;

    public VideoPlayerFragmentBinding(FrameLayout root, View overlayView) {
        this.root = root;
        this.overlayView = overlayView;
    }
}
