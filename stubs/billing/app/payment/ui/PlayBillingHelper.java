// Stand-in for the app's Google Play billing helper (billing service not rebuilt): no purchase can be
// made here, so every purchase answers unpaid.
package app.payment.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tornevo.core.model.CustomOrderModel;

import co.robin.owyfj.R;
import listener.CustomPaymentListener;

public class PlayBillingHelper {
    private final Context context;

    public PlayBillingHelper(Context context) {
        this.context = context;
    }

    public void purchase(CustomOrderModel order, CustomPaymentListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onPaymentResult(false, context.getString(R.string.billing_unavailable)));
    }
}
