/*
 * Click handler for the cart sheet's two buttons; it chooses its action from the value fixed at
 * construction.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.CartActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;

/** The cart sheet's buttons: action 0 pays for the course, any other opens the coupon entry. */
public final class CartButtonListener implements View.OnClickListener {
    public final CartActivity cartActivity;
    public final int action;

    public CartButtonListener(CartActivity cartActivity, int action) {
        this.cartActivity = cartActivity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            // The order's item must be a CourseModel here, or this cast throws.
            CourseModel course = (CourseModel) cartActivity.orderModel.getItem();
            // The price loses any "EMI - " prefix before it is sent, so "EMI - 499" becomes "499".
            cartActivity.onCustomOrder(new CustomOrderModel(cartActivity.orderModel.getItemId(), course.getCourseName(),
                    course.getPrice().replace("EMI - ", ""), "0"));
        } else {
            // Showing the discount entry and hiding the toggle means the toggle can't be tapped
            // twice.
            cartActivity.paymentBinding.discountLayout.setVisibility(View.VISIBLE);
            cartActivity.paymentBinding.couponToggle.setVisibility(View.GONE);
        }
    }
}
