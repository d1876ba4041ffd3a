/*
 * Wraps the server calls for a recorded video: counting a view, loading its details and its stream
 * links, and storing the chosen video for the player screens. Each method builds its own parameter
 * map, enqueues one call and reports only through the callback or listener it is given. No state
 * is kept between calls. The chosen video goes to the app preferences as JSON under
 * SELECTED_RECORD_VIDEO.
 */
package com.tornevo.core.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.tornevo.core.Appx;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DataResponse;
import com.tornevo.core.model.HlsLinkModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiClient;
import app.listener.HlsLinksCallback;
import app.listener.RecordListener;
import app.listener.VideoDetailsCallback;
import app.ui.BaseFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A recorded video: its views, details, stream links and the one chosen. */
public class VideoRecordViewModel extends ViewModel {
    /**
     * Preference key for the chosen video's JSON.
     */
    public static final String SELECTED_RECORD_VIDEO = "SELECTED_RECORD_VIDEO";

    // Counts one view of the video; the listener hears onEmptyAction when counted, onNoAction if not.
    public void updateVideoViews(RecordListener listener, String courseId, int videoId) {
        Map<String, String> body = new HashMap<>();
        body.put("course_id", courseId);
        // The numeric id is sent as text because the body map holds only strings.
        body.put("video_id", String.valueOf(videoId));
        ApiClient.getInstance().getApiService().updateVideoViews(body).enqueue(new Callback<DataResponse<Map<String, Object>>>() {
            @Override
            public void onResponse(Call<DataResponse<Map<String, Object>>> call, Response<DataResponse<Map<String, Object>>> response) {
                if (response.isSuccessful()) listener.onEmptyAction();
                else listener.onNoAction();
            }

            @Override
            public void onFailure(Call<DataResponse<Map<String, Object>>> call, Throwable t) {
                listener.onNoAction();
            }
        });
    }

    /**
     * Looks up one video by id within a course and subject for the user; only the first record
     * returned reaches the callback, and an empty answer calls nothing.
     */
    public void getVideoDetailsById(VideoDetailsCallback callback, String videoId, String courseId, String subjectId, String userId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", videoId);
        params.put("course_id", courseId);
        params.put("subject_id", subjectId);
        params.put("user_id", userId);
        ApiClient.getInstance().getApiService().getVideoDetails(params).enqueue(new ListAnswer<AllRecordModel>() {
            @Override
            void onList(List<AllRecordModel> list) {
                if (!list.isEmpty()) callback.onVideoDetails(list.get(0));
            }
        });
    }

    // The links go to the callback; with none (or a failed call) the listener hears onNoAction.
    public void getHlsLinks(String videoId, HlsLinksCallback callback, RecordListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("video_id", videoId);
        ApiClient.getInstance().getApiService().getHlsLinks(params).enqueue(new ListAnswer<HlsLinkModel>() {
            @Override
            void onList(List<HlsLinkModel> list) {
                // An empty list goes to the listener instead of the callback, so onHlsLinks always
                // gets at least one link.
                if (list.isEmpty()) listener.onNoAction();
                else callback.onHlsLinks(list);
            }
        });
    }

    // Kept in the app's preferences, where the player screens read it.
    public void setSelectedRecordVideo(AllRecordModel record) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // screens in the same process read the new value straight away.
        Appx.context.getSharedPreferences(BaseFragment.APP_PREFS, Context.MODE_PRIVATE).edit()
                .putString(SELECTED_RECORD_VIDEO, new Gson().toJson(record)).apply();
    }
}
