package app.layouts;

import android.view.View;

/** Binding of a screen's info block (an included layout); screens only hold it. */
public final class InfoLayoutBinding {
    public final View root;

    private InfoLayoutBinding(View root) {
        this.root = root;
    }

    public static InfoLayoutBinding bind(View view) {
        return new InfoLayoutBinding(view);
    }
}
