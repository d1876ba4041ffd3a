/*
 * Slows ticker smooth scrolling: each pixel takes 3500 divided by the screen's densityDpi
 * milliseconds, for example about 8.3 ms at 420 dpi.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class TickerSmoothScroller extends LinearSmoothScroller {
    public final float speedNumerator;

    public TickerSmoothScroller(Activity activity) {
        super(activity);
        this.speedNumerator = 3500.0f;
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return this.speedNumerator / displayMetrics.densityDpi;
    }
}
