package app.listeners;

import android.content.DialogInterface;

/** An alert's button that only closes the alert. */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public static final DialogButtonListener OK_BUTTON = new DialogButtonListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
