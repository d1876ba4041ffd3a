package app.ui;

import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

/**
 * Watches the study-pass screen's scroll view (mode 3, the only one this code creates): each time
 * it reaches its bottom, the study passes are asked for again, and the fresh list replaces the one
 * shown.
 */
public final class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    public final StudyPassFragment fragment;
    private boolean atBottom;

    public ScrollChangedListener(StudyPassFragment fragment, int mode) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChanged() {
        NestedScrollView scroll = fragment.binding.getNestedScroll();
        boolean bottom = !scroll.canScrollVertically(1);
        if (bottom && !atBottom) fragment.storeDataHelper.getStackList(fragment, StudyPassFragment.STACK_TYPE_DEFAULT);
        atBottom = bottom;
    }
}
