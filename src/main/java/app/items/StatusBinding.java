package app.items;

import android.view.View;

/** Binding of a screen's status block (an included layout); screens only hold it. */
public final class StatusBinding {
    public final View root;

    private StatusBinding(View root) {
        this.root = root;
    }

    public static StatusBinding bind(View view) {
        return new StatusBinding(view);
    }
}
