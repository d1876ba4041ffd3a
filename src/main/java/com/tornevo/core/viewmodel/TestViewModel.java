package com.tornevo.core.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tornevo.core.activity.TestActivity;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import api.ApiClient;

/** A test's data from the server. */
public class TestViewModel extends ViewModel {
    // The test's sections go to its activity (none when the call fails).
    public void fetchTestSection(TestActivity activity) {
        ApiClient.getInstance().getApiService().getTestSections(Collections.singletonMap("test_id", activity.testId))
                .enqueue(new ListAnswer<Map<String, Object>>() {
                    @Override
                    void onList(List<Map<String, Object>> list) {
                        activity.onTestSectionsLoaded(list);
                    }
                });
    }

    // The test's sections, kept for the screen that lists them.
    public final MutableLiveData<List<Map<String, Object>>> testSectionList = new MutableLiveData<>();

    public void fetchTestSectionList(String testId) {
        RecordsFetcher.fetch("test_sections", testSectionList::setValue, "test_id", testId);
    }
}
