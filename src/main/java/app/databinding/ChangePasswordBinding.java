/*
 * Holds the three password fields of the change-password form, each set once by the constructor
 * and never reassigned.
 */
package app.databinding;

import com.google.android.material.textfield.TextInputEditText;

/** The change-password form's fields. */
public final class ChangePasswordBinding {
    public final TextInputEditText oldPasswordInput;
    public final TextInputEditText newPasswordInput;
    public final TextInputEditText confirmPasswordInput;

    /**
     * Arguments are positional and share one type, so swapping two compiles and binds the wrong
     * field.
     */
    public ChangePasswordBinding(TextInputEditText oldPasswordInput, TextInputEditText newPasswordInput, TextInputEditText confirmPasswordInput) {
        this.oldPasswordInput = oldPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
    }
}
