// Stand-in for the app's BharatX EMI payment (payment service not rebuilt): no EMI can be taken out
// here, so every payment answers unpaid.
package com.tornevo.core.viewmodel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import co.robin.owyfj.R;
import listener.CustomPaymentListener;

public class BharatXViewModel {
    public <T extends Context & CustomPaymentListener> void initiatePayment(T host, long amount, int itemType, String itemId, String couponCode) {
        new Handler(Looper.getMainLooper()).post(() -> host.onPaymentResult(false, host.getString(R.string.emi_unavailable)));
    }
}
