/*
 * Reveals the payments layout of the dialog binding when clicked. Mode 0 and every other mode only
 * make it visible and never hide it.
 */
package app.payment.ui;

import android.view.View;

import app.databinding.PaymentDialogBinding;

public final class ShowPaymentsClickListener implements View.OnClickListener {

    public final int mode;

    public final PaymentDialogBinding paymentsBinding;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                PaymentDialogBinding paymentDialogBinding = this.paymentsBinding;
                // Setting VISIBLE again is harmless, so repeated clicks keep the layout shown.
                paymentDialogBinding.paymentsLayout.setVisibility(View.VISIBLE);
                return;
            default:
                PaymentDialogBinding defaultBinding = this.paymentsBinding;
                defaultBinding.paymentsLayout.setVisibility(View.VISIBLE);
                return;
        }

    }

    public ShowPaymentsClickListener(PaymentDialogBinding paymentDialogBinding, int i) {
        this.mode = i;
        this.paymentsBinding = paymentDialogBinding;
    }
}
