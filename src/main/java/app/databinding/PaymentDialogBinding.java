package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import co.robin.owyfj.R;

/** Binding for payment_dialog, the payment sheet. */
public final class PaymentDialogBinding {
    public final LinearLayout root;
    public final EditText couponInput;
    public final RecyclerView featuredDiscountsList;
    public final LinearLayout paymentsLayout;

    public PaymentDialogBinding(LinearLayout root, EditText couponInput, RecyclerView featuredDiscountsList, LinearLayout paymentsLayout) {
        this.root = root;
        this.couponInput = couponInput;
        this.featuredDiscountsList = featuredDiscountsList;
        this.paymentsLayout = paymentsLayout;
    }

    public static PaymentDialogBinding bind(View view) {
        return new PaymentDialogBinding((LinearLayout) view, view.findViewById(R.id.coupon_input),
                view.findViewById(R.id.featured_discounts_list), view.findViewById(R.id.payments_layout));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
