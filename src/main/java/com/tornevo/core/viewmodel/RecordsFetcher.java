package com.tornevo.core.viewmodel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiClient;
import app.listener.RecordsListener;

/** Asks the server for one of its lists, filtered by the given name/value pairs, and hands it to the listener. */
public final class RecordsFetcher {
    private RecordsFetcher() {
    }

    public static void fetch(String list, RecordsListener listener, String... params) {
        Map<String, String> query = new HashMap<>();
        for (int i = 0; i + 1 < params.length; i += 2) {
            if (params[i + 1] != null) query.put(params[i], params[i + 1]);
        }
        ApiClient.getInstance().getApiService().getList(list, query).enqueue(new ListAnswer<Map<String, Object>>() {
            @Override
            void onList(List<Map<String, Object>> records) {
                listener.showRecords(records);
            }
        });
    }
}
