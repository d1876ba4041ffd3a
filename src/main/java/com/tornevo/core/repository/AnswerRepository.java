/*
 * Posts the option a user chose for a live-class question to the server, then shows a short toast
 * saying whether it went through.
 */
package com.tornevo.core.repository;

import android.content.Context;
import android.widget.Toast;

import com.tornevo.core.model.DataResponse;

import java.util.HashMap;
import java.util.Map;

import api.ApiClient;
import co.robin.owyfj.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Sends a live class's answers to the app's server. */
public class AnswerRepository {
    private final Context context;

    public AnswerRepository(Context context) {
        this.context = context;
    }

    public void submitAnswer(String optionId, String testId, String questionId) {
        // The server reads the three ids under these keys. None of them is checked here before
        // sending.
        Map<String, String> answer = new HashMap<>();
        answer.put("option_id", optionId);
        answer.put("test_id", testId);
        answer.put("question_id", questionId);
        // enqueue returns at once. On Android, Retrofit runs the callback later on the main
        // thread, where a toast can be shown.
        ApiClient.getInstance().getApiService().submitLiveAnswer(answer).enqueue(new Callback<DataResponse<Map<String, Object>>>() {
            @Override
            public void onResponse(Call<DataResponse<Map<String, Object>>> call, Response<DataResponse<Map<String, Object>>> response) {
                // Any status outside the 2xx range counts as not sent, even though the call
                // reached the server.
                Toast.makeText(context, response.isSuccessful() ? R.string.live_answer_sent : R.string.live_answer_not_sent, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<DataResponse<Map<String, Object>>> call, Throwable t) {
                // A network or parsing failure shows the same "not sent" message as a refused
                // request.
                Toast.makeText(context, R.string.live_answer_not_sent, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
