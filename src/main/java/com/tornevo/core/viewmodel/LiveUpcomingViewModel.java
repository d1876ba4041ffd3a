package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.Appx;
import com.tornevo.core.model.UpcomingLiveModel;

import com.google.gson.Gson;

import java.util.List;

import api.ApiClient;
import app.listener.RecordsListener;
import app.listener.UpcomingLiveListener;
import app.ui.LiveUpcomingFragment;
import network.NetworkUtils;

/** A course's live and upcoming classes. */
public class LiveUpcomingViewModel extends ViewModel {
    /** Offline, the listener is told so; else it gets the course's record (an empty one when there is none). */
    public void getUpcomingLive(UpcomingLiveListener listener, String courseId) {
        if (!NetworkUtils.isConnected(Appx.context)) {
            listener.showNoInternet(true);
            return;
        }
        ApiClient.getInstance().getApiService().getUpcomingLive(courseId).enqueue(new ListAnswer<UpcomingLiveModel>() {
            @Override
            void onList(List<UpcomingLiveModel> list) {
                listener.onUpcomingLiveLoaded(list.isEmpty() ? new UpcomingLiveModel() : list.get(0));
            }
        });
    }

    public void getLiveUpcomingClass(String courseId, LiveUpcomingFragment fragment) {
        ApiClient.getInstance().getApiService().getUpcomingLive(courseId).enqueue(new ListAnswer<UpcomingLiveModel>() {
            @Override
            void onList(List<UpcomingLiveModel> list) {
                fragment.showUpcomingLive(list.isEmpty() ? new UpcomingLiveModel() : list.get(0));
            }
        });
    }

    // A new course's live and upcoming classes are a list of their own.
    public void getNewCourseLive(String courseId, LiveUpcomingFragment fragment) {
        RecordsFetcher.fetch("new_course_live", records -> fragment.showUpcomingLive(records.isEmpty() ? new UpcomingLiveModel()
                : new Gson().fromJson(new Gson().toJsonTree(records.get(0)), UpcomingLiveModel.class)), "course_id", courseId);
    }

    // A page of the course's previous live classes (a new course's when isNewCourseLive).
    public void getPreviousLiveVideos(String courseId, boolean isNewCourseLive, RecordsListener listener, String page) {
        RecordsFetcher.fetch("previous_live", listener, "course_id", courseId, "new_course", isNewCourseLive ? "1" : "0", "page", page);
    }
}
