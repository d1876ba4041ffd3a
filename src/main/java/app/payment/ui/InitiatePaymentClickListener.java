/*
 * Starts payment for a stored order. On a click it closes the bottom sheet and clears the cached
 * test-pass subscription list when the order marks the test pass as selected. It then asks the
 * view model to initiate payment, with the result going to the payment listener. The two
 * constructors take the same values in different orders and set mode 0 or 1. The two branches
 * differ only in whether the sheet closes before or after the preference is cleared.
 */
package app.payment.ui;

import android.view.View;

import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import listener.CustomPaymentListener;

public final class InitiatePaymentClickListener implements View.OnClickListener {

    public final int mode;

    public final CustomPaymentViewModel viewModel;

    public final CustomOrderModel order;

    public final PaymentDialogFragment owner;

    public final CustomPaymentListener customPaymentListener;

    public final BottomSheetDialog sheetDialog;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                BottomSheetDialog bottomSheetDialog = this.sheetDialog;
                CustomOrderModel customOrderModel = this.order;
                PaymentDialogFragment paymentDialogFragment = this.owner;
                CustomPaymentViewModel customPaymentViewModel = this.viewModel;
                CustomPaymentListener resultListener = this.customPaymentListener;
                bottomSheetDialog.dismiss();
                // The flag is a string checked for null before comparing with "1". Null or any
                // other value leaves the cached list in place.
                if (customOrderModel.isTestPassSelected() != null && customOrderModel.isTestPassSelected().equals("1")) {

                    // apply() saves to disk in the background, but the removal is already visible
                    // in memory by the time initiatePayment is called.
                    paymentDialogFragment.preferences.edit().remove("TESTPASS_SUBSCRIPTION_LIST").apply();
                }
                customPaymentViewModel.initiatePayment(resultListener, customOrderModel);
                return;
            default:
                CustomOrderModel defaultOrder = this.order;
                PaymentDialogFragment defaultOwner = this.owner;
                BottomSheetDialog defaultSheetDialog = this.sheetDialog;
                CustomPaymentViewModel defaultViewModel = this.viewModel;
                CustomPaymentListener defaultResultListener = this.customPaymentListener;
                // Here the preference is cleared before the sheet is dismissed, the reverse of
                // mode 0.
                if (defaultOrder.isTestPassSelected() != null && defaultOrder.isTestPassSelected().equals("1")) {

                    defaultOwner.preferences.edit().remove("TESTPASS_SUBSCRIPTION_LIST").apply();
                }
                defaultSheetDialog.dismiss();
                defaultViewModel.initiatePayment(defaultResultListener, defaultOrder);
                return;
        }

    }


    /**
     * The sheet-first parameter order selects mode 0.
     */
    public InitiatePaymentClickListener(BottomSheetDialog bottomSheetDialog, CustomOrderModel order,
                                                        PaymentDialogFragment paymentDialogFragment, CustomPaymentViewModel customPaymentViewModel,
                                                        CustomPaymentListener customPaymentListener) {
        this.mode = 0;
        this.sheetDialog = bottomSheetDialog;
        this.order = order;
        this.owner = paymentDialogFragment;
        this.viewModel = customPaymentViewModel;
        this.customPaymentListener = customPaymentListener;
    }

    /**
     * The order-first parameter order selects mode 1; the fields stored are the same.
     */
    public InitiatePaymentClickListener(CustomOrderModel order,
                                                        PaymentDialogFragment paymentDialogFragment,
                                                        BottomSheetDialog bottomSheetDialog, CustomPaymentViewModel customPaymentViewModel,
                                                        CustomPaymentListener customPaymentListener) {
        this.mode = 1;
        this.order = order;
        this.owner = paymentDialogFragment;
        this.sheetDialog = bottomSheetDialog;
        this.viewModel = customPaymentViewModel;
        this.customPaymentListener = customPaymentListener;
    }

}
