package app.databinding;

import android.view.View;
import android.widget.Spinner;

/** Binding for the sign-up screens' extra fields (activity_sign_up): a dropdown and a state spinner. */
public final class SignUpBinding {
    public final View root;
    public final Spinner dropdownSpinner;
    public final Spinner stateSpinner;

    public SignUpBinding(View root, Spinner dropdownSpinner, Spinner stateSpinner) {
        this.root = root;
        this.dropdownSpinner = dropdownSpinner;
        this.stateSpinner = stateSpinner;
    }

    public static SignUpBinding bind(View root) {
        return new SignUpBinding(root, root.findViewById(co.robin.owyfj.R.id.dropdown_spinner), root.findViewById(co.robin.owyfj.R.id.state_spinner));
    }
}
