package app.listeners;

import android.app.Dialog;
import android.view.View;

/** A dialog's button listener; kind selects what the tap does with the dialog. */
public final class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                // The close button.
                dialog.dismiss();
                return;
        }
    }
}
