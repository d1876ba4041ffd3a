/*
 * Checks a pincode by asking the server for matching pincode records. The listener gets the same
 * pincode back, with true when at least one record came.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import api.ApiClient;
import app.listener.PincodeListener;

/** Delivery pincodes. */
public class PincodeViewModel extends ViewModel {
    // The pincode is served when the server lists it.
    public void verifyPincode(String pincode, PincodeListener listener) {
        ApiClient.getInstance().getApiService().getPincodes(Collections.singletonMap("pincode", pincode))
                .enqueue(new ListAnswer<Map<String, Object>>() {
                    @Override
                    void onList(List<Map<String, Object>> list) {
                        // A failed call also gives false, through ListAnswer's empty list.
                        listener.onPincodeVerified(pincode, !list.isEmpty());
                    }
                });
    }
}
