/*
 * Finds the payment sheet's views under one root: the item row with its title and price, the
 * coupon toggle, input, apply button and discount text, the featured discounts list, the book
 * options, and the payment and close buttons. inflate creates the layout and hands it to bind,
 * which runs the private constructor; each field is set once there.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.robin.owyfj.R;

/** Binding for payment_dialog, the payment sheet. */
public final class PaymentDialogBinding {
    public final LinearLayout root;
    public final LinearLayout itemRow;
    public final TextView titleText;
    public final TextView priceText;
    public final Button couponToggle;
    public final LinearLayout discountLayout;
    public final EditText couponInput;
    public final Button applyCoupon;
    public final TextView discountText;
    public final RecyclerView featuredDiscountsList;
    public final LinearLayout bookOptions;
    public final View firstOption;
    public final View secondOption;
    public final Button showPayments;
    public final LinearLayout paymentsLayout;
    public final Button payNow;
    public final Button secondaryPayment;
    public final Button bharatXPayment;
    public final Button close;

    /**
     * The root must be a LinearLayout or the cast throws; each lookup yields null for an id the
     * layout lacks, and a view of another class throws ClassCastException when assigned to its
     * typed field.
     */
    private PaymentDialogBinding(View view) {
        root = (LinearLayout) view;
        itemRow = view.findViewById(R.id.item_row);
        titleText = view.findViewById(R.id.title_text);
        priceText = view.findViewById(R.id.price_text);
        couponToggle = view.findViewById(R.id.coupon_toggle);
        discountLayout = view.findViewById(R.id.discount_layout);
        couponInput = view.findViewById(R.id.coupon_input);
        applyCoupon = view.findViewById(R.id.apply_coupon);
        discountText = view.findViewById(R.id.discount_text);
        featuredDiscountsList = view.findViewById(R.id.featured_discounts_list);
        bookOptions = view.findViewById(R.id.book_options);
        // firstOption and secondOption are plain Views, so they accept whatever view class the
        // layout uses for these ids.
        firstOption = view.findViewById(R.id.first_option);
        secondOption = view.findViewById(R.id.second_option);
        showPayments = view.findViewById(R.id.show_payments);
        paymentsLayout = view.findViewById(R.id.payments_layout);
        payNow = view.findViewById(R.id.pay_now);
        secondaryPayment = view.findViewById(R.id.secondary_payment);
        bharatXPayment = view.findViewById(R.id.bharat_x_payment);
        close = view.findViewById(R.id.close);
    }

    public static PaymentDialogBinding bind(View view) {
        return new PaymentDialogBinding(view);
    }

    /**
     * With a null parent and attachToRoot false, the root's layout_ attributes are not applied
     * here and the caller must add the returned root to its container itself.
     */
    public static PaymentDialogBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.payment_dialog, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
