package app.listener;

import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;

/** The payment steps a screen answers: the sheet opening and closing, an order and a chosen discount. */
public interface PaymentDiscountListener {
    void onFragmentCreated();

    void onPaymentDismissed();

    void onCustomOrder(CustomOrderModel customOrderModel);

    void onDiscountSelected(DiscountModel discountModel);
}
