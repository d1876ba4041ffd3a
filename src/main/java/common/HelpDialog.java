package common;

import android.app.Dialog;
import android.content.Context;

/** The dialog that offers help; its content is not in this code. */
public class HelpDialog extends Dialog {
    public HelpDialog(Context context) {
        super(context);
    }
}
