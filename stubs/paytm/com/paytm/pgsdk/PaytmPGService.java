// Stand-in for the Paytm SDK's PaytmPGService (service not rebuilt): no payment can be made here, so
// every transaction answers unpaid (TXN_FAILURE) through onTransactionResponse.
package com.paytm.pgsdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class PaytmPGService {
    private PaytmOrder order;

    public static PaytmPGService getProductionService() {
        return new PaytmPGService();
    }

    public void initialize(PaytmOrder order, Object certificate) {
        this.order = order;
    }

    public void startPaymentTransaction(Context context, boolean hideHeader, boolean sendAllChecksum,
            PaytmPaymentTransactionCallback callback) {
        Bundle response = new Bundle();
        if (order != null) response.putString("ORDERID", order.getRequestParamMap().get("ORDER_ID"));
        response.putString("STATUS", "TXN_FAILURE");
        response.putString("RESPMSG", "Payment service not available");
        new Handler(Looper.getMainLooper()).post(() -> callback.onTransactionResponse(response));
    }
}
