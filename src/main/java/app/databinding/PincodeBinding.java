/*
 * Holds the delivery address form's views, from the pincode field to the landmark layout, under a
 * root that getRoot returns. There are two constructors: one taking every field, and a short one
 * for the pincode check that delegates to it.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

/** The delivery address form: its pincode field, the address fields, and its root. */
public final class PincodeBinding {
    public final View root;
    public final EditText pincodeInput;
    public final EditText name;
    public final EditText careOf;
    public final EditText phone;
    public final EditText alternatePhone;
    public final EditText address;
    public final EditText post;
    public final EditText city;
    public final EditText landmark;
    public final View landmarkLayout;

    // The pincode check alone, without the address fields.
    public PincodeBinding(View root, EditText pincodeInput) {
        // The nine address views are null when built this way, so code reading name, phone,
        // landmark or the others must check for null first.
        this(root, pincodeInput, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Nine EditText arguments follow pincodeInput in a row; swapping two compiles and sends the
     * input to the wrong field.
     */
    public PincodeBinding(View root, EditText pincodeInput, EditText name, EditText careOf, EditText phone, EditText alternatePhone,
                          EditText address, EditText post, EditText city, EditText landmark, View landmarkLayout) {
        this.root = root;
        this.pincodeInput = pincodeInput;
        this.name = name;
        this.careOf = careOf;
        this.phone = phone;
        this.alternatePhone = alternatePhone;
        this.address = address;
        this.post = post;
        this.city = city;
        this.landmark = landmark;
        this.landmarkLayout = landmarkLayout;
    }

    public View getRoot() {
        return root;
    }
}
