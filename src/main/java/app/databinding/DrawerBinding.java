/*
 * Wraps one already-inflated view; bind is the only way to build it, as the constructor is
 * private.
 */
package app.databinding;

import android.view.View;

/** The included socials block. */
public final class DrawerBinding {
    public final View root;

    private DrawerBinding(View root) {
        this.root = root;
    }

    public static DrawerBinding bind(View view) {
        return new DrawerBinding(view);
    }
}
