/*
 * Holds the address form's root view and its nine input fields, all supplied by the caller, so
 * screens read and fill the form through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

/** The address form's fields and its root. */
public final class AddressFormBinding {
    public final View root;
    public final EditText nameInput;
    public final EditText phoneInput;
    public final EditText alternatePhoneInput;
    public final EditText careOfInput;
    public final EditText postOfficeInput;
    public final EditText pincodeInput;
    public final EditText addressInput;
    public final EditText cityInput;
    public final EditText landmarkInput;

    /**
     * All nine inputs share the type EditText, so two swapped arguments still compile. Keep the
     * argument order matching the field names.
     */
    public AddressFormBinding(View root, EditText nameInput, EditText phoneInput, EditText alternatePhoneInput, EditText careOfInput, EditText postOfficeInput, EditText pincodeInput, EditText addressInput, EditText cityInput, EditText landmarkInput) {
        this.root = root;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.alternatePhoneInput = alternatePhoneInput;
        this.careOfInput = careOfInput;
        this.postOfficeInput = postOfficeInput;
        this.pincodeInput = pincodeInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.landmarkInput = landmarkInput;
    }

    /**
     * Returns the same view as the public root field, for code that expects a getRoot accessor.
     */
    public View getRoot() {
        return root;
    }
}
