/*
 * Loads a subjective test and the user's result for it in two chained calls, and keeps both for
 * the activity's screens. The result call starts only when the test list comes back non-empty. An
 * empty test list ends with onTestMissing and no result call. Screens sharing this view model read
 * both values through the getters after showTest.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestSubjectiveResultModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiClient;
import app.listener.SubjectiveTestHost;

/** The subjective test the user picked, and its result, shared by TestSubjectiveActivity's screens. */
public class TestSubjectiveViewModel extends ViewModel {
    private TestSubjectiveModel selectedTestSubjective;
    private TestSubjectiveResultModel result;

    public TestSubjectiveModel getSelectedTestSubjective() {
        return selectedTestSubjective;
    }

    public void setSelectedTestSubjective(TestSubjectiveModel selectedTestSubjective) {
        this.selectedTestSubjective = selectedTestSubjective;
    }

    public TestSubjectiveResultModel getResult() {
        return result;
    }

    // Fetches the test, then the user's result of it; the host gets both (the result null when there is none).
    public void fetchSubjectiveTest(SubjectiveTestHost host, String testId, String userId) {
        ApiClient.getInstance().getApiService().getSubjectiveTests(Collections.singletonMap("id", testId)).enqueue(new ListAnswer<TestSubjectiveModel>() {
            @Override
            void onList(List<TestSubjectiveModel> tests) {
                if (tests.isEmpty()) {
                    host.onTestMissing();
                    return;
                }
                // Set before the result call, so the getter already returns the new test while
                // result still holds the earlier value until the answer arrives.
                setSelectedTestSubjective(tests.get(0));
                Map<String, String> params = new HashMap<>();
                params.put("test_id", testId);
                params.put("user_id", userId);
                ApiClient.getInstance().getApiService().getSubjectiveResults(params).enqueue(new ListAnswer<TestSubjectiveResultModel>() {
                    @Override
                    void onList(List<TestSubjectiveResultModel> results) {
                        // Only the first result is used; an empty list sets null, which clears any
                        // result from an earlier test.
                        result = results.isEmpty() ? null : results.get(0);
                        host.showTest(selectedTestSubjective, result);
                    }
                });
            }
        });
    }
}
