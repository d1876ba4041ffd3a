package app.databinding;

import android.view.View;
import android.widget.Button;

/** A binding with an action button (and, on a course's detail, its access-request button). */
public final class ActionBinding {
    public final View actionButton;
    public final Button requestAccessButton;

    public ActionBinding(View actionButton) {
        this(actionButton, null);
    }

    public ActionBinding(View actionButton, Button requestAccessButton) {
        this.actionButton = actionButton;
        this.requestAccessButton = requestAccessButton;
    }
}
