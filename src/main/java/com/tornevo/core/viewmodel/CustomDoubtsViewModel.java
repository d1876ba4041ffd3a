/*
 * Wraps the doubt board's server calls: loading exams, teachers and doubts, posting a doubt and
 * deleting one. Each call is asynchronous and hands its outcome to the DoubtsViewCallbacks passed
 * in, so the screen holds the lists, not this class. The loads go through the shared ListAnswer
 * callback, while posting and deleting read the raw response themselves.
 */
package com.tornevo.core.viewmodel;

import android.widget.Toast;

import com.tornevo.core.Appx;
import com.tornevo.core.model.AddDoubtModel;
import com.tornevo.core.model.DataResponse;
import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.TeacherModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiClient;
import app.ui.callbacks.DoubtsViewCallbacks;
import co.robin.owyfj.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The doubt board's data: exams, teachers and doubts from the server, posting and deleting doubts.
 * A doubt's answer is a recorded video, chosen as VideoRecordViewModel does.
 */
public class CustomDoubtsViewModel extends VideoRecordViewModel {

    public void getDoubtExams(DoubtsViewCallbacks callbacks) {
        ApiClient.getInstance().getApiService().getDoubtExams().enqueue(new ListAnswer<DoubtExamDataModel>() {
            @Override
            void onList(List<DoubtExamDataModel> list) {
                // The list is handed straight to the screen and is not kept here.
                callbacks.onExamsLoaded(list);
            }
        });
    }

    // The type asks for a page of 10 teachers or of 1.
    public void getTeachers(DoubtsViewCallbacks callbacks, int courseId, String type) {
        Map<String, String> params = new HashMap<>();
        // courseId is an int here but goes to the server as its decimal text, so 42 becomes "42".
        params.put("course_id", String.valueOf(courseId));
        // type is passed through unchecked; the server picks the page size from it.
        params.put("type", type);
        ApiClient.getInstance().getApiService().getTeachers(params).enqueue(new ListAnswer<TeacherModel>() {
            @Override
            void onList(List<TeacherModel> list) {
                callbacks.onTeachersLoaded(list);
            }
        });
    }

    // "-1" stands for any user or any course, so it is not sent.
    public void getDoubtList(DoubtsViewCallbacks callbacks, String userId, String courseId) {
        Map<String, String> params = new HashMap<>();
        // Each filter is dropped on its own. For example, userId "-1" with courseId "7" sends only
        // course_id=7, and "-1" for both sends no filter at all.
        if (!"-1".equals(userId)) params.put("user_id", userId);
        if (!"-1".equals(courseId)) params.put("course_id", courseId);
        ApiClient.getInstance().getApiService().getDoubts(params).enqueue(new ListAnswer<DoubtListDataModel>() {
            @Override
            void onList(List<DoubtListDataModel> list) {
                callbacks.onDoubtsLoaded(list);
            }
        });
    }

    // A posted doubt refreshes the list; a failed post says so.
    public void addNewDoubt(DoubtsViewCallbacks callbacks, AddDoubtModel doubt, boolean useLargePage) {
        // useLargePage picks the second argument: true sends "10" and false sends "1".
        ApiClient.getInstance().getApiService().addDoubt(doubt, useLargePage ? "10" : "1").enqueue(new Callback<DataResponse<Map<String, Object>>>() {
            @Override
            public void onResponse(Call<DataResponse<Map<String, Object>>> call, Response<DataResponse<Map<String, Object>>> response) {
                // On success the screen is asked to reload from the server rather than add the
                // doubt locally. A non-2xx answer is routed to onFailure with an exception naming
                // the status, so both kinds of failure show the same toast.
                if (response.isSuccessful()) callbacks.onRefresh();
                else onFailure(call, new IllegalStateException("HTTP " + response.code()));
            }

            @Override
            public void onFailure(Call<DataResponse<Map<String, Object>>> call, Throwable t) {
                Toast.makeText(Appx.context, R.string.doubt_not_posted, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The doubt id goes in the body, and the screen learns the outcome only through
     * onDoubtDeleted.
     */
    public void removeDoubt(DoubtsViewCallbacks callbacks, String doubtId) {
        Map<String, String> body = new HashMap<>();
        body.put("doubt_id", doubtId);
        ApiClient.getInstance().getApiService().deleteDoubt(body).enqueue(new Callback<DataResponse<Map<String, Object>>>() {
            @Override
            public void onResponse(Call<DataResponse<Map<String, Object>>> call, Response<DataResponse<Map<String, Object>>> response) {
                // The flag passed is inverted: true means the delete failed, here because of a
                // non-2xx status.
                callbacks.onDoubtDeleted(!response.isSuccessful());
            }

            @Override
            public void onFailure(Call<DataResponse<Map<String, Object>>> call, Throwable t) {
                // A network failure also reports that the delete failed.
                callbacks.onDoubtDeleted(true);
            }
        });
    }
}
