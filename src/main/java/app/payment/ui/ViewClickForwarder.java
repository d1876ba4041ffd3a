/*
 * Forwards a click to another view of the owning payment view holder. Mode 0 targets the first
 * option's icon, mode 1 the second option's icon, and any other value the holder's action view.
 */
package app.payment.ui;

import android.view.View;
import android.widget.ImageView;

public final class ViewClickForwarder implements View.OnClickListener {
    public final int mode;
    public final PaymentViewHolder owner;

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                // callOnClick runs only the icon's attached listener, with no accessibility event,
                // and does nothing if none is set.
                PaymentViewHolder viewHolder = this.owner;
                ((ImageView) viewHolder.firstOptionBinding.iconView).callOnClick();
                return;
            case 1:
                PaymentViewHolder secondOptionHolder = this.owner;
                ((ImageView) secondOptionHolder.secondOptionBinding.iconView).callOnClick();
                return;
            default:
                // Any mode other than 0 or 1 lands here, so the action view must be set.
                PaymentViewHolder actionRowHolder = this.owner;
                actionRowHolder.actionView.callOnClick();
                return;
        }

    }

    public  ViewClickForwarder(PaymentViewHolder paymentViewHolder, int i) {
        this.mode = i;
        this.owner = paymentViewHolder;
    }
}
