/*
 * Handles three clicks on the cart screen, chosen by action: 0 builds and shows the payment bottom
 * sheet, 1 starts an EMI payment, and any other value applies a coupon. Action 0 wires the sheet's
 * buttons to new instances of this listener with actions 1 and 2. Those actions therefore rely on
 * the paymentBinding and paymentDialog that action 0 stored on cartActivity. Every branch casts
 * orderModel.item to CourseModel, so any other item type throws ClassCastException.
 */
package app.listeners

import android.view.View
import android.widget.Toast


import co.robin.owyfj.R

import com.tornevo.core.activity.CartActivity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.PaymentDetailsModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

import app.payment.ui.AppConfig
import app.databinding.PaymentDialogBinding
import app.utils.AppUtils

class CartClickListener(val cartActivity: CartActivity, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Stores the upsell items as JSON in shared preferences under COURSE_UPSELL_ITEMS
                // before the sheet is built.
                cartActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", Gson().toJson(cartActivity.upsellItems)).apply()
                // Each click inflates a fresh binding and dialog and replaces the activity's
                // fields, which the action 1 and 2 handlers read later.
                cartActivity.paymentBinding = PaymentDialogBinding.inflate(cartActivity.layoutInflater)
                cartActivity.paymentDialog = BottomSheetDialog(cartActivity)
                cartActivity.paymentDialog.setContentView(cartActivity.paymentBinding.root)
                cartActivity.paymentDialog.setCanceledOnTouchOutside(true)

                // The EMI button is visible only when the price contains "EMI - " with matching
                // case, since ignoreCase is false. For example, "EMI - 999" shows it and "999"
                // hides it.
                cartActivity.paymentBinding.bharatXPayment.setVisibility(if ((cartActivity.orderModel.item as CourseModel).price.contains("EMI - ", false)) View.VISIBLE else View.GONE)
                cartActivity.paymentBinding.payNow.setVisibility(if (AppUtils.isPayNowHidden()) View.GONE else View.VISIBLE)
                cartActivity.paymentBinding.secondaryPayment.setVisibility(if (AppConfig.isSecondaryPaymentHidden()) View.GONE else View.VISIBLE)

                // The model is built from the kicker, the price without GST, an empty string and
                // the thumbnail, then passed with the course name, the payment config and 0.
                AppUtils.setPaymentDetails(cartActivity.paymentBinding, PaymentDetailsModel(
                    (cartActivity.orderModel.item as CourseModel).priceKicker,
                    (cartActivity.orderModel.item as CourseModel).priceWithoutGst,
                    "",
                    (cartActivity.orderModel.item as CourseModel).courseThumbnail),
                        (cartActivity.orderModel.item as CourseModel).courseName, cartActivity.getPaymentConfig(), 0)

                cartActivity.paymentBinding.payNow.setOnClickListener(CartButtonListener(cartActivity, 0))
                // The EMI button reuses this class with action 1, so the branch below runs against
                // the binding created here.
                cartActivity.paymentBinding.bharatXPayment.setOnClickListener(CartClickListener(cartActivity, 1))

                // With discounts on, earlier discount text and coupon input are cleared and
                // discountLayout is collapsed, so each opening starts with no coupon shown.
                if (!cartActivity.paymentViewModel.isDiscountEnabled) {
                    cartActivity.paymentBinding.couponToggle.setVisibility(View.GONE)
                } else {
                    cartActivity.paymentBinding.discountText.setText("")
                    cartActivity.paymentBinding.couponInput.setText("")
                    cartActivity.paymentBinding.discountLayout.setVisibility(View.GONE)
                    cartActivity.paymentBinding.couponToggle.setVisibility(View.VISIBLE)
                }

                cartActivity.paymentBinding.couponToggle.setOnClickListener(CartButtonListener(cartActivity, 1))
                cartActivity.paymentBinding.applyCoupon.setOnClickListener(CartClickListener(cartActivity, 2))

                // Skips show() when the dialog is already on screen.
                if (!cartActivity.paymentDialog.isShowing) {
                    cartActivity.paymentDialog.show()
                }
            }
            1 -> {
                // The sheet is dismissed first, but the coupon text is still read from
                // paymentBinding after that, because the binding object stays on the activity.
                cartActivity.paymentDialog.dismiss()
                // "EMI - " is stripped before getTransactionPrice, and the result is converted to
                // Long; "EMI - 4999" becomes "4999". The coupon text is passed as typed and may be
                // empty.
                cartActivity.bharatXViewModel.initiatePayment(cartActivity,
                    cartActivity.paymentViewModel.getTransactionPrice((cartActivity.orderModel.item as CourseModel).price.replace("EMI - ", "")).toLong(),
                    cartActivity.orderModel.itemType,
                    cartActivity.orderModel.itemId,
                    cartActivity.paymentBinding.couponInput.getText().toString())
            }
            else -> {
                // A blank coupon shows the coupon alert and sends no discount request.
                if (cartActivity.paymentBinding.couponInput.text.toString().trim().isEmpty()) {
                    Toast.makeText(cartActivity, cartActivity.resources.getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show()
                } else {
                    // Only the blank check trims the code; the request carries the raw coupon
                    // text, an empty second field, and the item type and id as strings.
                    cartActivity.paymentViewModel.applyDiscount(cartActivity,
                        DiscountRequestModel(
                        cartActivity.paymentBinding.couponInput.getText().toString(),
                        "",
                        cartActivity.orderModel.itemType.toString(),
                        cartActivity.orderModel.itemId.toString()))
                }
            }
        }
    }
}
