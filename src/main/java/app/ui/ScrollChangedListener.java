package app.ui;

import android.view.ViewTreeObserver;
import android.widget.RatingBar;

import androidx.core.widget.NestedScrollView;

import state.RatingState;

/**
 * Mode 3 watches the study-pass screen's scroll view: each time it reaches its bottom, the study
 * passes are asked for again, and the fresh list replaces the one shown. Mode 2 keeps a rating
 * bar's rating in the RatingState that the dialog's submit button reads.
 */
public final class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener, RatingBar.OnRatingBarChangeListener {
    public final StudyPassFragment fragment;
    public final RatingState ratingState;
    private boolean atBottom;

    public ScrollChangedListener(StudyPassFragment fragment, int mode) {
        this.fragment = fragment;
        this.ratingState = null;
    }

    public ScrollChangedListener(RatingState ratingState, int mode) {
        this.fragment = null;
        this.ratingState = ratingState;
    }

    @Override
    public void onScrollChanged() {
        NestedScrollView scroll = fragment.binding.getNestedScroll();
        boolean bottom = !scroll.canScrollVertically(1);
        if (bottom && !atBottom) fragment.storeDataHelper.getStackList(fragment, StudyPassFragment.STACK_TYPE_DEFAULT);
        atBottom = bottom;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        ratingState.rating = rating;
    }
}
