/*
 * Keeps the course home's root layout and six views, all handed in by the caller and fixed for the
 * binding's life; getRoot returns the same root that was passed.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * The course home's views (course_home_fragment_layout). Other screens' bindings hold this type as
 * a nested binding.
 */
public final class CourseHomeBinding {
    public final RelativeLayout root;
    public final View examCategoryRecycler;
    public final View examCategoryText;
    public final View featuredVideosRecycler;
    public final View featuredVideosText;
    public final View noNetworkLayout;
    public final View tapToRetry;

    /**
     * Six of the parameters are typed View, so arguments passed in the wrong order compile and
     * quietly bind mismatched views.
     */
    public CourseHomeBinding(RelativeLayout root, View examCategoryRecycler, View examCategoryText, View featuredVideosRecycler,
                             View featuredVideosText, View noNetworkLayout, View tapToRetry) {
        this.root = root;
        this.examCategoryRecycler = examCategoryRecycler;
        this.examCategoryText = examCategoryText;
        this.featuredVideosRecycler = featuredVideosRecycler;
        this.featuredVideosText = featuredVideosText;
        this.noNetworkLayout = noNetworkLayout;
        this.tapToRetry = tapToRetry;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
