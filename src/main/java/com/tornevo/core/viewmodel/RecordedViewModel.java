/*
 * Asks the server for recent recorded classes and hands them to the listener, trimming the list
 * locally to the limit.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.AllRecordModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiClient;
import app.listener.RecordListener;

/** Recorded classes. */
public class RecordedViewModel extends ViewModel {
    /** The latest recorded classes, at most limit of them (all when limit is negative). */
    public void getRecentClasses(RecordListener listener, int limit) {
        Map<String, String> params = new HashMap<>();
        // A negative limit sends no limit key, leaving the count to the server.
        if (limit >= 0) params.put("limit", String.valueOf(limit));
        ApiClient.getInstance().getApiService().getRecentClasses(params).enqueue(new ListAnswer<AllRecordModel>() {
            @Override
            void onList(List<AllRecordModel> list) {
                // Trims even when the server sends more than asked: with limit 3 and five records
                // the listener gets the first three, as a subList view. A limit of 0 gives an
                // empty list.
                listener.showRecentVideos(limit >= 0 && list.size() > limit ? list.subList(0, limit) : list);
            }
        });
    }
}
