package app.ui;

import android.app.Dialog;

/** A product's order form: delivery pincode first, in a dialog. */
public class ProductOrderFragment extends PincodeFragment {
    public Dialog dialog;

    /** Listens on the order's screen for the fragment. */
    public static class ScreenFragmentListener {
        public final ProductOrderFragment orderFragment;

        public ScreenFragmentListener(ProductOrderFragment fragment) {
            this.orderFragment = fragment;
        }
    }
}
