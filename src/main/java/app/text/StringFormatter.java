package app.text;

import android.widget.EditText;

/** Text helpers. */
public class StringFormatter {
    // The field's text without the spaces around it.
    public static String trimmedText(EditText field) {
        return field.getText().toString().trim();
    }
}
