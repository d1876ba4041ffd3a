package app.databinding;

import android.view.View;

/** A list screen's refresh layout and the frame beside it. */
public final class CourseListBinding {
    public final View swipeRefreshLayout;
    public final View frameLayout;

    public CourseListBinding(View swipeRefreshLayout, View frameLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.frameLayout = frameLayout;
    }
}
