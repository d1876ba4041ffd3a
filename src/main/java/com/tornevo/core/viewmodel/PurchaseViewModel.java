/*
 * Posts a broker purchase body and shows the outcome as a toast on the fragment's context. A 2xx
 * status shows the done message, and anything else shows the server-not-responding message.
 */
package com.tornevo.core.viewmodel;

import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.BrokerBodyModel;
import com.tornevo.core.model.DataResponse;

import java.util.Map;

import api.ApiClient;
import app.ui.BaseFragment;
import co.robin.owyfj.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Purchases the user asks for outside the payment sheet. */
public class PurchaseViewModel extends ViewModel {

    // Asks the server for the purchase through the broker; the screen tells whether it was taken.
    public void addPurchaseThroughBrokerId(BaseFragment fragment, BrokerBodyModel body) {
        ApiClient.getInstance().getApiService().addBrokerPurchase(body).enqueue(new Callback<DataResponse<Map<String, Object>>>() {
            @Override
            public void onResponse(Call<DataResponse<Map<String, Object>>> call, Response<DataResponse<Map<String, Object>>> response) {
                // A non-2xx status is passed to onFailure with a made-up exception, so both
                // failure paths share one message. The exception's text is never shown.
                if (response.isSuccessful()) show(fragment, R.string.broker_purchase_done);
                else onFailure(call, new IllegalStateException("HTTP " + response.code()));
            }

            @Override
            public void onFailure(Call<DataResponse<Map<String, Object>>> call, Throwable t) {
                show(fragment, R.string.server_not_responding);
            }
        });
    }

    private static void show(BaseFragment fragment, int message) {
        // The fragment may be detached by the time the answer comes back; its context is then null
        // and no toast is shown.
        if (fragment.getContext() != null) Toast.makeText(fragment.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
