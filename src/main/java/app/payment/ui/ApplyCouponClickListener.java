/*
 * Checks the coupon typed into the payment dialog and, when it is not blank, asks the view model
 * to apply it as a discount on the dialog's item. The result comes back through the discount
 * listener. Every value used is captured by the constructor and read only when the button is
 * clicked. The mode picks a switch branch, and mode 0 and every other value run the same check and
 * request.
 */
package app.payment.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import co.robin.owyfj.R;

import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

import app.databinding.PaymentDialogBinding;

import app.listener.PaymentDiscountListener;

public final class ApplyCouponClickListener implements View.OnClickListener {

    /**
     * Branch selector set by the constructor; only 0 is matched by name, and any other value takes
     * the default branch.
     */
    public final int mode;

    public final CustomPaymentViewModel viewModel;

    public final DialogPaymentModel dialogModel;

    public final PaymentDialogFragment owner;

    public final PaymentDialogBinding paymentsBinding;

    public final PaymentDiscountListener discountListener;

    @Override
    public final void onClick(View view) {

        switch (this.mode) {
            case 0:
                PaymentDialogBinding paymentDialogBinding = this.paymentsBinding;
                PaymentDialogFragment paymentDialogFragment = this.owner;
                CustomPaymentViewModel customPaymentViewModel = this.viewModel;
                PaymentDiscountListener paymentDiscountListener = this.discountListener;
                DialogPaymentModel dialogPaymentModel = this.dialogModel;
                // An empty coupon field only shows an alert
                if (paymentDialogBinding.couponInput.getText().toString().trim().length() == 0) {
                    Context context = paymentDialogFragment.context;
                    // The context comes from the owning
                    // fragment, so it must be non-null when the button is clicked.
                    Toast.makeText(context, context.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    // The request carries the coupon text, an empty second field, the item type's
                    // key as a string and the item id. Nothing is returned here; the outcome
                    // arrives later through the listener.
                    customPaymentViewModel.applyDiscount(paymentDiscountListener,
                            new DiscountRequestModel(paymentDialogBinding.couponInput.getText().toString(), "", String.valueOf(dialogPaymentModel.getItemType().getKey()), dialogPaymentModel.getItemId()));
                }
                return;
            default:
                PaymentDialogBinding defaultBinding = this.paymentsBinding;
                PaymentDialogFragment defaultOwner = this.owner;
                CustomPaymentViewModel defaultViewModel = this.viewModel;
                PaymentDiscountListener defaultDiscountListener = this.discountListener;
                DialogPaymentModel defaultDialogModel = this.dialogModel;
                // Same trimmed-blank test and alert as mode 0, using the owner's context at click
                // time.
                if (defaultBinding.couponInput.getText().toString().trim().length() == 0) {
                    Context defaultContext = defaultOwner.context;
                    Toast.makeText(defaultContext, defaultContext.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    defaultViewModel.applyDiscount(defaultDiscountListener,
                            new DiscountRequestModel(defaultBinding.couponInput.getText().toString(), "", String.valueOf(defaultDialogModel.getItemType().getKey()), defaultDialogModel.getItemId()));
                }
                return;
        }
    }


    /**
     * Only stores references, so the binding, fragment and dialog model must still be live when a
     * click arrives; nothing is checked for null here.
     */
    public ApplyCouponClickListener(PaymentDialogBinding paymentDialogBinding, PaymentDialogFragment paymentDialogFragment,
                                                   CustomPaymentViewModel customPaymentViewModel, PaymentDiscountListener paymentDiscountListener,
                                                   DialogPaymentModel dialogPaymentModel, int i) {
    this.mode = i;
        this.paymentsBinding = paymentDialogBinding;
        this.owner = paymentDialogFragment;
        this.viewModel = customPaymentViewModel;
        this.discountListener = paymentDiscountListener;
        this.dialogModel = dialogPaymentModel;
}
}
