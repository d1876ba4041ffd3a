package common;

import android.app.Dialog;
import android.content.Context;

/** The dialog that offers help. */
public class HelpDialog extends Dialog {
    public HelpDialog(Context context) {
        super(context);
    }
}
