package app.binding;

import android.view.View;

/** A row holder with an action view. */
public final class ActionHolder {
    public final View actionView;

    public ActionHolder(View actionView) {
        this.actionView = actionView;
    }
}
