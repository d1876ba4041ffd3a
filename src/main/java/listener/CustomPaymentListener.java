package listener;

import android.content.Context;
import android.widget.Toast;

import co.robin.owyfj.R;

/** Hears how a payment ended: paid or not, with the gateway's message. */
public interface CustomPaymentListener {
    void onPaymentResult(boolean paid, String message);

    // What a screen shows when its payment ends.
    static void showResult(Context context, boolean paid, String message) {
        Toast.makeText(context, paid ? context.getString(R.string.payment_done) : context.getString(R.string.payment_unpaid, message), Toast.LENGTH_LONG).show();
    }
}
