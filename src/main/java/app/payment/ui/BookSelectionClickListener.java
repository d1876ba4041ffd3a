/*
 * On a click, closes the bottom sheet and passes the stored payment inputs to the owning
 * fragment's proceedToPayment. Those inputs are the view model, order, store order, payment
 * details, dialog model, binding and both listeners, and the final flag is false. The test-pass
 * listener makes the same call with true, so that flag is what tells the two choices apart. All
 * inputs are captured once at construction and are read only when the button is pressed.
 */
package app.payment.ui;

import android.view.View;

import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.databinding.PaymentDialogBinding;

import listener.CustomPaymentListener;
import app.listener.PaymentDiscountListener;

public final class BookSelectionClickListener implements View.OnClickListener {

    public final CustomPaymentViewModel viewModel;

    public final CustomOrderModel order;

    public final StoreOrderModel storeOrder;

    public final PaymentDetailsModel paymentDetails;

    public final DialogPaymentModel dialogModel;

    public final PaymentDialogFragment owner;

    public final CustomPaymentListener paymentListener;

    public final BottomSheetDialog sheetDialog;

    public final PaymentDialogBinding paymentsBinding;

    public final PaymentDiscountListener discountListener;

    @Override
    public final void onClick(View view) {
        BottomSheetDialog bottomSheetDialog = this.sheetDialog;
        PaymentDialogFragment paymentDialogFragment = this.owner;
        CustomPaymentViewModel customPaymentViewModel = this.viewModel;
        CustomOrderModel customOrderModel = this.order;
        StoreOrderModel storeOrderModel = this.storeOrder;
        PaymentDetailsModel paymentDetailsModel = this.paymentDetails;
        DialogPaymentModel dialogPaymentModel = this.dialogModel;
        PaymentDialogBinding paymentDialogBinding = this.paymentsBinding;
        PaymentDiscountListener paymentDiscountListener = this.discountListener;
        CustomPaymentListener customPaymentListener = this.paymentListener;
        // The sheet is dismissed before the fragment's payment step starts, so the choice sheet is
        // already closing whatever that step does next.
        bottomSheetDialog.dismiss();
        // The arguments follow the constructor's order after the sheet and fragment, and end with
        // the false flag. Keep both lists in step when adding a parameter.
        paymentDialogFragment.proceedToPayment(customPaymentViewModel, customOrderModel, storeOrderModel, paymentDetailsModel, dialogPaymentModel, paymentDialogBinding, paymentDiscountListener, customPaymentListener, false);
    }

    /**
     * Stores every argument as given. None is checked for null, so a missing value only shows up
     * as an exception when the button is clicked.
     */
    public BookSelectionClickListener(BottomSheetDialog bottomSheetDialog,
                                          PaymentDialogFragment paymentDialogFragment, CustomPaymentViewModel customPaymentViewModel,
                                          CustomOrderModel customOrderModel, StoreOrderModel storeOrderModel,
                                          PaymentDetailsModel paymentDetailsModel, DialogPaymentModel dialogPaymentModel,
                                          PaymentDialogBinding paymentDialogBinding, PaymentDiscountListener paymentDiscountListener,
                                          CustomPaymentListener customPaymentListener) {
    super();
        this.sheetDialog = bottomSheetDialog;
        this.owner = paymentDialogFragment;
        this.viewModel = customPaymentViewModel;
        this.order = customOrderModel;
        this.storeOrder = storeOrderModel;
        this.paymentDetails = paymentDetailsModel;
        this.dialogModel = dialogPaymentModel;
        this.paymentsBinding = paymentDialogBinding;
        this.discountListener = paymentDiscountListener;
        this.paymentListener = customPaymentListener;
}
}
