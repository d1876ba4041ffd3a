package app.adapter;

import android.app.Dialog;
import android.view.View;

/** A sheet of options shown in a dialog. */
public class SheetFragment {
    public Dialog dialog;

    /** A row of the sheet: its button takes the row's taps. */
    public static class SheetHolder {
        public final View button;

        public SheetHolder(View button) {
            this.button = button;
        }
    }
}
