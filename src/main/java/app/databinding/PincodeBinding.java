package app.databinding;

import android.view.View;
import android.widget.EditText;

/** A form's pincode field and its root. */
public final class PincodeBinding {
    public final View root;
    public final EditText pincodeInput;

    public PincodeBinding(View root, EditText pincodeInput) {
        this.root = root;
        this.pincodeInput = pincodeInput;
    }

    public View getRoot() {
        return root;
    }
}
