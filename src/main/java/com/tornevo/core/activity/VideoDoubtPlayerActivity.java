/*
 * Sends the user's rating of a video doubt's answer to the server and reports the outcome in a
 * toast. submitRating puts the doubt id and rating into a string map and enqueues rateVideoDoubt
 * on the shared ApiClient. The callback shows the submitted message for a successful status, and
 * the failed message for an error status or a network failure.
 */
package com.tornevo.core.activity;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.model.DataResponse;

import java.util.HashMap;
import java.util.Map;

import api.ApiClient;
import co.robin.owyfj.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Plays the answer to a video doubt (extra "doubt_id"); its rate button asks for a rating, which
 * goes to the server.
 */
public class VideoDoubtPlayerActivity extends AppCompatActivity {
    public void submitRating(float rating) {
        Map<String, String> body = new HashMap<>();
        // String.valueOf turns a missing extra into the text "null" rather than a null value.
        body.put("doubt_id", String.valueOf(getIntent().getStringExtra("doubt_id")));
        // A rating of 4.5f is sent as "4.5".
        body.put("rating", String.valueOf(rating));
        ApiClient.getInstance().getApiService().rateVideoDoubt(body).enqueue(new Callback<DataResponse<Map<String, Object>>>() {
            @Override
            public void onResponse(Call<DataResponse<Map<String, Object>>> call, Response<DataResponse<Map<String, Object>>> response) {
                // isSuccessful is true only for a status from 200 to 299; the reply body is not
                // read.
                Toast.makeText(VideoDoubtPlayerActivity.this, response.isSuccessful() ? R.string.rating_submitted : R.string.rating_failed, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<DataResponse<Map<String, Object>>> call, Throwable t) {
                Toast.makeText(VideoDoubtPlayerActivity.this, R.string.rating_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
