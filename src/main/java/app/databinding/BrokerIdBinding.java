package app.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;

/** Binding for the broker-ID form of a purchase through a broker. */
public final class BrokerIdBinding {
    public final LinearLayout root;
    public final EditText brokerIdInput;

    public BrokerIdBinding(LinearLayout root, EditText brokerIdInput) {
        this.root = root;
        this.brokerIdInput = brokerIdInput;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
