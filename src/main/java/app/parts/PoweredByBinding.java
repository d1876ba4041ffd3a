package app.parts;

import android.widget.LinearLayout;

/** Binding of the "powered by" block, one of several layout variants; screens only hold it. */
public final class PoweredByBinding {
    public final LinearLayout root;
    public final int variant;

    public PoweredByBinding(LinearLayout root, int variant) {
        this.root = root;
        this.variant = variant;
    }
}
