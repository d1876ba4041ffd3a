package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.tornevo.core.activity.VideoDoubtPlayerActivity;

import state.RatingState;

/** The rating dialog's submit button (mode 11): sends the rating last set on the bar and closes the dialog. */
public final class RatingSubmitClickListener implements View.OnClickListener {
    private final VideoDoubtPlayerActivity activity;
    private final RatingState ratingState;
    private final Dialog dialog;

    public RatingSubmitClickListener(VideoDoubtPlayerActivity activity, RatingState ratingState, Dialog dialog, int mode) {
        this.activity = activity;
        this.ratingState = ratingState;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.submitRating(ratingState.rating);
        dialog.dismiss();
    }
}
