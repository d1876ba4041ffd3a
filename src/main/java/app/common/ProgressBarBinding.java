package app.common;

import android.view.LayoutInflater;
import android.view.View;

import co.robin.owyfj.R;

/**
 * Binding for a progress-bar layout, nested in other bindings. Its layout is the rating dialog: a
 * rating bar and a submit button.
 */
public final class ProgressBarBinding {
    public final View root;
    public final View ratingBar;
    public final View submitButton;

    public ProgressBarBinding(View root, View ratingBar, View submitButton) {
        this.root = root;
        this.ratingBar = ratingBar;
        this.submitButton = submitButton;
    }

    public static ProgressBarBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.rating_dialog, null, false);
        return new ProgressBarBinding(root, root.findViewById(R.id.rating_bar), root.findViewById(R.id.submit_button));
    }

    public View getRoot() {
        return root;
    }
}
