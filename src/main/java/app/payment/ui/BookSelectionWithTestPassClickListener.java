/*
 * On a click, closes the bottom sheet and passes the stored payment inputs to the owning
 * fragment's proceedToPayment. Those inputs are the view model, order, store order, payment
 * details, dialog model, binding and both listeners, and the final flag is true. The plain
 * book-selection listener makes the same call with false, so the flag is the only difference
 * between the two.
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

public final class BookSelectionWithTestPassClickListener implements View.OnClickListener {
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
        // The sheet is closed first, so it is already going away when the fragment takes over the
        // payment flow.
        bottomSheetDialog.dismiss();
        // The arguments keep the constructor's order after the sheet and fragment. The trailing
        // true is the flag that marks the test-pass path to proceedToPayment.
        paymentDialogFragment.proceedToPayment(customPaymentViewModel, customOrderModel, storeOrderModel, paymentDetailsModel, dialogPaymentModel, paymentDialogBinding, paymentDiscountListener, customPaymentListener, true);

    }

    /**
     * Stores every argument unchanged and checks none for null, so a missing value fails only at
     * click time, when onClick dereferences it.
     */
    public BookSelectionWithTestPassClickListener(BottomSheetDialog bottomSheetDialog,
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
