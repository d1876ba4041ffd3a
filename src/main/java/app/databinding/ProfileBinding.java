package app.databinding;

import android.widget.EditText;

import in.aabhasjindal.otptextview.OtpTextView;

/** The profile form's fields, with the OTP field that confirms a new phone. */
public final class ProfileBinding {
    public final EditText nameInput;
    public final EditText phoneInput;
    public final OtpTextView otpView;

    public ProfileBinding(EditText nameInput, EditText phoneInput) {
        this(nameInput, phoneInput, null);
    }

    public ProfileBinding(EditText nameInput, EditText phoneInput, OtpTextView otpView) {
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.otpView = otpView;
    }
}
