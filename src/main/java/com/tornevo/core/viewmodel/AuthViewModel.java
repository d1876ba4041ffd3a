/*
 * Asks the app's server to send a one-time password to a phone number, then tells the sign-in
 * screen whether the request succeeded. The screen does the rest.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.activity.OTPSignInActivity;
import com.tornevo.core.model.DataResponse;

import java.util.Collections;
import java.util.Map;

import api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Sign-in through a one-time password: the app's server sends the OTP to the phone. */
public class AuthViewModel extends ViewModel {

    public void getOTP(String phone, OTPSignInActivity activity) {
        // The phone number is sent as given, in a one-entry body under "phone".
        ApiClient.getInstance().getApiService().requestOtp(Collections.singletonMap("phone", phone)).enqueue(new Callback<DataResponse<Map<String, Object>>>() {
            @Override
            public void onResponse(Call<DataResponse<Map<String, Object>>> call, Response<DataResponse<Map<String, Object>>> response) {
                // Only a 2xx status reports true. A refused request and a network failure (below)
                // both report false to the activity.
                activity.onOtpRequested(response.isSuccessful());
            }

            @Override
            public void onFailure(Call<DataResponse<Map<String, Object>>> call, Throwable t) {
                activity.onOtpRequested(false);
            }
        });
    }
}
