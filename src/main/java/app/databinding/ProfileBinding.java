package app.databinding;

import android.widget.EditText;

/** The profile form's fields. */
public final class ProfileBinding {
    public final EditText nameInput;
    public final EditText phoneInput;

    public ProfileBinding(EditText nameInput, EditText phoneInput) {
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
    }
}
