package com.tornevo.core.viewmodel;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tornevo.core.Appx;
import com.tornevo.core.model.DataResponse;
import com.tornevo.core.model.OfflineTestFormModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestTitleModel;

import java.util.HashMap;
import java.util.Map;

import api.ApiClient;
import app.listener.RecordsListener;
import app.ui.BaseFragment;
import app.ui.OfflineTestFormFragment;
import co.robin.owyfj.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A test series' data from the server. */
public class TestSeriesViewModel extends ViewModel {
    public static final String OFFLINE_TEST_SERIES = "OFFLINE_TEST_SERIES";
    /** The server's answer ({"data": [...]}) for the last test whose attempt was asked for. */
    public final MutableLiveData<JsonObject> testAttempt = new MutableLiveData<>();

    public void getTestAttempt(Fragment fragment, TestTitleModel test) {
        Map<String, String> params = new HashMap<>();
        params.put("test_id", test.getId());
        ApiClient.getInstance().getApiService().getTestAttempt(params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful() && response.body() != null) {
                    testAttempt.setValue(response.body());
                } else {
                    onFailure(call, new IllegalStateException("HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (fragment.getContext() != null) {
                    Toast.makeText(fragment.getContext(), R.string.test_attempt_error, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    // The series taken offline, kept in the app's preferences for the offline form's screen.
    public void setOfflineTestSeries(TestSeriesModel testSeries) {
        Appx.context.getSharedPreferences(BaseFragment.APP_PREFS, Context.MODE_PRIVATE).edit()
                .putString(OFFLINE_TEST_SERIES, new Gson().toJson(testSeries)).apply();
    }

    // Sends the offline test form; the form hears whether the server kept it.
    public void postOfflineTestData(OfflineTestFormModel form, OfflineTestFormFragment fragment) {
        ApiClient.getInstance().getApiService().postOfflineTest(form).enqueue(new Callback<DataResponse<Map<String, Object>>>() {
            @Override
            public void onResponse(Call<DataResponse<Map<String, Object>>> call, Response<DataResponse<Map<String, Object>>> response) {
                fragment.onOfflineTestPosted(response.isSuccessful());
            }

            @Override
            public void onFailure(Call<DataResponse<Map<String, Object>>> call, Throwable t) {
                fragment.onOfflineTestPosted(false);
            }
        });
    }

    // A page of the test series, those matching the search text when it is not empty.
    public void fetchAllTestSeries(RecordsListener listener, int page, String search) {
        RecordsFetcher.fetch("test_series", listener, "page", String.valueOf(page), "search", search.isEmpty() ? null : search);
    }

    public void fetchLiveTestSeries(RecordsListener listener) {
        RecordsFetcher.fetch("live_test_series", listener);
    }

    // A course's test series of the chosen type (all types when none is chosen).
    public void fetchTestSeriesByCourseID(RecordsListener listener, String courseId, String type) {
        RecordsFetcher.fetch("test_series", listener, "course_id", courseId, "type", type);
    }

    public void fetchFreeTestSeries(RecordsListener listener) {
        RecordsFetcher.fetch("free_test_series", listener);
    }
}
