package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.Appx;
import com.tornevo.core.model.UpcomingLiveModel;

import java.util.List;

import api.ApiClient;
import app.listener.UpcomingLiveListener;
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
}
