package app.adapter;

import android.app.Dialog;

/** Holds a dialog a list opened. */
public class DialogHost {
    public final Dialog dialog;

    public DialogHost(Dialog dialog) {
        this.dialog = dialog;
    }
}
