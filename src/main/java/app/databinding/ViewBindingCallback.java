package app.databinding;

import android.view.View;

/** A binding whose click view takes the taps of the views beside it. */
public final class ViewBindingCallback {
    public final View clickView;

    public ViewBindingCallback(View clickView) {
        this.clickView = clickView;
    }
}
