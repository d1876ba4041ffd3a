package app.helper;

import android.widget.EditText;

/** Reads what the user typed. */
public class ViewTextHelper {
    public static String getText(EditText editText) {
        return editText.getText().toString().trim();
    }
}
