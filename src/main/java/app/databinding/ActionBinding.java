package app.databinding;

import android.view.View;

/** A binding with an action button. */
public final class ActionBinding {
    public final View actionButton;

    public ActionBinding(View actionButton) {
        this.actionButton = actionButton;
    }
}
