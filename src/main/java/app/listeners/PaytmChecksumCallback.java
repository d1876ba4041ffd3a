/*
 * Completes a Paytm payment after a server returns a checksum. On a successful Retrofit response
 * it builds the order parameters from the Paytm model plus that checksum and starts a transaction
 * on the production service. HTTP errors and network failures both end silently, so the user gets
 * no message.
 */
package app.listeners;

import com.tornevo.core.activity.PaytmActivity;
import com.tornevo.core.model.Checksum;
import com.tornevo.core.model.Paytm;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.paytm.pgsdk.PaytmOrder;

public final class PaytmChecksumCallback implements Callback<Checksum> {
    public final PaytmActivity activity;
    public final Paytm paytm;

    public PaytmChecksumCallback(PaytmActivity activity, Paytm paytm) {
        this.activity = activity;
        this.paytm = paytm;
    }

    @Override
    public void onResponse(Call<Checksum> call, Response<Checksum> response) {
        boolean responseSuccessful = response.isSuccessful();
        if (!responseSuccessful) {
            return;
        }
        // body() can be null even on a successful response, and getChecksumHash would then throw.
        Checksum responseBody = response.body();
        String checksumStr = responseBody.getChecksumHash();
        Paytm paytm = this.paytm;
        PaytmActivity activity = this.activity;
        // The production service is the live gateway, so these parameters start real payments.
        com.paytm.pgsdk.PaytmPGService paytmOrder = com.paytm.pgsdk.PaytmPGService.getProductionService();
        // Every other value comes from the Paytm model, so the checksum must have been computed
        // over these same values.
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("MID", "PAYTM_MERCHANT_ID_PLACEHOLDER");
        paramMap.put("ORDER_ID", paytm.getOrderId());
        paramMap.put("CUST_ID", paytm.getCustId());
        paramMap.put("CHANNEL_ID", paytm.getChannelId());
        paramMap.put("TXN_AMOUNT", paytm.getTxnAmount());
        paramMap.put("WEBSITE", paytm.getWebsite());
        paramMap.put("CALLBACK_URL", paytm.getCallBackUrl());
        paramMap.put("CHECKSUMHASH", checksumStr);
        paramMap.put("INDUSTRY_TYPE_ID", paytm.getIndustryTypeId());
        PaytmOrder paytmParam = new PaytmOrder(paramMap);
        // initialize takes the parameters before the transaction starts. The activity is both context and callback.
        paytmOrder.initialize(paytmParam, null);
        paytmOrder.startPaymentTransaction(activity, true, true, activity);
    }

    /**
     * A failed checksum request is ignored, so the activity gets no signal that payment never
     * started.
     */
    @Override
    public void onFailure(Call<Checksum> call, Throwable e) {

    }
}
