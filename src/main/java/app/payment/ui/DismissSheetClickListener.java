/*
 * On a click, first notifies the owning fragment's dismiss listener and then dismisses the bottom
 * sheet. The mode picks a branch, and 0 and any other value do the same.
 */
package app.payment.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissSheetClickListener implements View.OnClickListener {

    public final int mode;
    public final PaymentDialogFragment owner;

    public final BottomSheetDialog sheetDialog;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                PaymentDialogFragment paymentDialogFragment = this.owner;
                BottomSheetDialog bottomSheetDialog = this.sheetDialog;
                // The listener runs while the sheet is still showing. The fragment's
                // dismissListener must be set before the click, or this dereference throws.
                paymentDialogFragment.dismissListener.onDismiss();
                bottomSheetDialog.dismiss();
                return;
            default:
                PaymentDialogFragment defaultOwner = this.owner;
                BottomSheetDialog defaultSheetDialog = this.sheetDialog;
                defaultOwner.dismissListener.onDismiss();
                defaultSheetDialog.dismiss();
                return;
        }

    }


    public DismissSheetClickListener(PaymentDialogFragment paymentDialogFragment, BottomSheetDialog bottomSheetDialog, int i) {
        this.mode = i;
        this.owner = paymentDialogFragment;
        this.sheetDialog = bottomSheetDialog;
    }
}
