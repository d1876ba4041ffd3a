/*
 * Sends OTP, profile and password requests as string maps and reports the outcomes to a
 * ProfileListener as booleans. The OTP send and the profile update share the nested Answer, whose
 * otp flag picks which listener method hears. OTP checking uses its own callback, and password
 * changes pass the caller's Retrofit callback straight through. Success here means an HTTP 2xx
 * status only: no response body is read.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.DataResponse;

import java.util.HashMap;
import java.util.Map;

import api.ApiClient;
import app.listener.ProfileListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Sign-in and the user's profile on the server. */
public class LoginViewModel extends ViewModel {
    // Asks the server to send a one-time password to the phone.
    public void getOTPV2(String phone, ProfileListener listener) {
        Map<String, String> body = new HashMap<>();
        body.put("phone", phone);
        // true routes the outcome to onOtpSent.
        ApiClient.getInstance().getApiService().sendOtp(body).enqueue(new Answer(listener, true));
    }

    public void updateProfile(String userId, String name, String phone, ProfileListener listener) {
        Map<String, String> body = new HashMap<>();
        body.put("user_id", userId);
        body.put("name", name);
        body.put("phone", phone);
        // false routes the outcome to onProfileUpdated.
        ApiClient.getInstance().getApiService().updateProfile(body).enqueue(new Answer(listener, false));
    }

    // Checks the OTP the user typed for the identifier (phone) it was sent to.
    public void verifyOTPV2(String identifier, String otp, ProfileListener listener) {
        Map<String, String> body = new HashMap<>();
        body.put("phone", identifier);
        body.put("otp", otp);
        ApiClient.getInstance().getApiService().verifyOtp(body).enqueue(new Callback<DataResponse<Map<String, Object>>>() {
            @Override
            public void onResponse(Call<DataResponse<Map<String, Object>>> call, Response<DataResponse<Map<String, Object>>> response) {
                // Only the status is checked, so any 2xx answer counts as verified whatever its
                // body says.
                listener.onOtpVerified(response.isSuccessful());
            }

            @Override
            public void onFailure(Call<DataResponse<Map<String, Object>>> call, Throwable t) {
                // A network failure is reported the same way as a rejected code.
                listener.onOtpVerified(false);
            }
        });
    }

    // The server changes the user's password (oldPassword is empty when it is reset); the answer says whether it did.
    public void changePassword(String userId, String oldPassword, String newPassword, Callback<DataResponse<Map<String, Object>>> answer) {
        Map<String, String> body = new HashMap<>();
        body.put("user_id", userId);
        body.put("old_password", oldPassword);
        body.put("new_password", newPassword);
        // The caller's callback gets the raw response, so it must check the status and body
        // itself.
        ApiClient.getInstance().getApiService().changePassword(body).enqueue(answer);
    }

    /**
     * One callback class for two requests; the flag set at construction decides which listener
     * method is called.
     */
    private static class Answer implements Callback<DataResponse<Map<String, Object>>> {
        private final ProfileListener listener;
        private final boolean otp;

        Answer(ProfileListener listener, boolean otp) {
            this.listener = listener;
            this.otp = otp;
        }

        @Override
        public void onResponse(Call<DataResponse<Map<String, Object>>> call, Response<DataResponse<Map<String, Object>>> response) {
            tell(response.isSuccessful());
        }

        @Override
        public void onFailure(Call<DataResponse<Map<String, Object>>> call, Throwable t) {
            tell(false);
        }

        /**
         * done is false both for a non-2xx status and for a failed call.
         */
        private void tell(boolean done) {
            if (otp) listener.onOtpSent(done);
            else listener.onProfileUpdated(done);
        }
    }
}
