/*
 * Posts the request form to the server and reports back to the form fragment: a successful HTTP
 * status calls onRequestSent, while any other status or a failed call calls showError.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.DataResponse;
import com.tornevo.core.model.RequestFormPostModel;

import java.util.Map;

import api.ApiClient;
import app.ui.RequestFormFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Sends the request form. */
public class RequestFormViewModel extends ViewModel {
    // The form hears that the request was sent, or the error.
    public void postRequest(RequestFormFragment form, RequestFormPostModel request) {
        ApiClient.getInstance().getApiService().postRequest(request).enqueue(new Callback<DataResponse<Map<String, Object>>>() {
            @Override
            public void onResponse(Call<DataResponse<Map<String, Object>>> call, Response<DataResponse<Map<String, Object>>> response) {
                // isSuccessful means a 2xx code; a 404, for example, reaches the form as the text
                // "HTTP 404", and the body is never read.
                if (response.isSuccessful()) form.onRequestSent();
                else form.showError("HTTP " + response.code());
            }

            @Override
            public void onFailure(Call<DataResponse<Map<String, Object>>> call, Throwable t) {
                // String.valueOf turns a null message into the text "null", so showError always
                // gets a non-null string.
                form.showError(String.valueOf(t.getMessage()));
            }
        });
    }
}
