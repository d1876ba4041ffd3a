package app.databinding;

import android.view.View;

/** An Aadhaar row: its root and the layout a tap on it forwards to. */
public final class AadhaarBinding {
    public final View root;
    public final View layout;

    public AadhaarBinding(View root, View layout) {
        this.root = root;
        this.layout = layout;
    }

    public View getRoot() {
        return root;
    }
}
