package app.databinding;

import android.widget.EditText;

/** The sign-in form: the identifier (phone) that an OTP was sent to. */
public final class LoginBinding {
    public final EditText identifier;

    public LoginBinding(EditText identifier) {
        this.identifier = identifier;
    }
}
