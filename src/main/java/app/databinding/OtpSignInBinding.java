/*
 * Pairs the OTP sign-in screen's root with its phone field, both supplied by the caller and fixed
 * after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

/** Binding for the OTP sign-in screen (activity_otp_sign_in). */
public final class OtpSignInBinding {
    public final View root;
    public final EditText phoneField;

    public OtpSignInBinding(View root, EditText phoneField) {
        this.root = root;
        this.phoneField = phoneField;
    }
}
