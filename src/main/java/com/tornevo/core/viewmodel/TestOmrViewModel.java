/*
 * Loads an OMR test and records the user's answers to it one question at a time. fetchOmrTest
 * chains three calls, each started only from the previous answer: the test's PDF entry, the user's
 * sitting of it, and its result overview. An empty PDF or sitting list stops the chain with
 * onTestMissing. The sitting map of test and user ids is shared by these calls and copied into
 * each saved answer. saveAndNextQuestion needs testOMRModel, so a sitting must have loaded first.
 * The selected PDF and the test status are stored in preferences, not fields.
 */
package com.tornevo.core.viewmodel;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.model.DataResponse;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestOmrAttemptState;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrResultOverviewModel;
import com.tornevo.core.model.TestOmrTestStatus;
import com.tornevo.core.model.TestPdfModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiClient;
import app.listener.OmrTestListener;
import app.ui.BaseFragment;
import app.utils.AppUtils;
import co.robin.owyfj.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** An OMR test: the test picked, the user's sitting of it, and the question being answered. */
public class TestOmrViewModel extends ViewModel {
    /**
     * Preference key for the chosen test's PDF entry, stored as JSON.
     */
    public static final String SELECTED_TEST_PDF = "SELECTED_TEST_PDF";
    public static final String TEST_STATUS = "TEST_STATUS";
    /**
     * Holds test_id and user_id; the sitting and result calls reuse it, and every saved answer
     * starts from a copy of it.
     */
    private final Map<String, String> sitting = new HashMap<>();
    private TestOmrModel testOMRModel;
    /**
     * Zero-based index into the sitting's attempt list; it is public, so screens can set it to
     * jump to a question.
     */
    public int currentQuestion;

    // Fetches the test, then the user's sitting of it, then its result if the server has one.
    public void fetchOmrTest(OmrTestListener listener, String testId, String userId) {
        // The same map is updated, not rebuilt, so a second fetch overwrites both keys.
        sitting.put("test_id", testId);
        sitting.put("user_id", userId);
        ApiClient.getInstance().getApiService().getTestPdfs(Collections.singletonMap("id", testId)).enqueue(new ListAnswer<TestPdfModel>() {
            @Override
            void onList(List<TestPdfModel> tests) {
                if (tests.isEmpty()) {
                    listener.onTestMissing();
                    return;
                }
                // Stored before the sitting is fetched, so the PDF entry is saved even when the
                // sitting list comes back empty.
                setSelectedTestPdfModel(tests.get(0));
                ApiClient.getInstance().getApiService().getOmrTests(sitting).enqueue(new ListAnswer<TestOmrModel>() {
                    @Override
                    void onList(List<TestOmrModel> sittings) {
                        if (sittings.isEmpty()) {
                            listener.onTestMissing();
                            return;
                        }
                        // Only the first sitting is used, and it is set before onTestLoaded so the
                        // screen can read it at once.
                        testOMRModel = sittings.get(0);
                        listener.onTestLoaded(tests.get(0));
                        ApiClient.getInstance().getApiService().getOmrResults(sitting).enqueue(new ListAnswer<TestOmrResultOverviewModel>() {
                            @Override
                            void onList(List<TestOmrResultOverviewModel> results) {
                                // With no result the listener hears nothing, so the screen keeps
                                // what it showed after onTestLoaded.
                                if (!results.isEmpty()) listener.showResult(results.get(0));
                            }
                        });
                    }
                });
            }
        });
    }

    public TestOmrModel getTestOMRModel() {
        return testOMRModel;
    }

    // Kept in the app's preferences, where every screen's instance of this view model finds it.
    public void setSelectedTestPdfModel(TestPdfModel test) {
        Appx.context.getSharedPreferences(BaseFragment.APP_PREFS, Context.MODE_PRIVATE).edit()
                .putString(SELECTED_TEST_PDF, new Gson().toJson(test)).apply();
    }

    public TestPdfModel getSelectedTestPdfModel() {
        String json = Appx.context.getSharedPreferences(BaseFragment.APP_PREFS, Context.MODE_PRIVATE).getString(SELECTED_TEST_PDF, null);
        // Null when nothing has been stored under the key yet.
        return json == null ? null : new Gson().fromJson(json, TestPdfModel.class);
    }

    // Saves the current question's answer (attempted when an option is marked) and moves to the next question.
    public void saveAndNextQuestion(TestOmrMainActivity activity) {
        List<TestOmrAttemptModel> attempts = testOMRModel.getTestAttempt();
        TestOmrAttemptModel attempt = attempts.get(currentQuestion);
        // A null or empty selection is marked unattempted, so saving a skipped question still
        // records its state.
        attempt.setState(AppUtils.isNullOrEmpty(attempt.getOptionSelected()) ? TestOmrAttemptState.UNATTEMPTED : TestOmrAttemptState.ATTEMPTED);
        Map<String, String> answer = new HashMap<>(sitting);
        // The server gets one-based numbers: with currentQuestion at 0 the request carries
        // question 1, and the saved toast shows the same number.
        int question = currentQuestion + 1;
        answer.put("question", String.valueOf(question));
        // A null selection is sent as the empty string, so the map never holds a null value.
        answer.put("option_selected", attempt.getOptionSelected() == null ? "" : attempt.getOptionSelected());
        answer.put("state", attempt.getState().name());
        // The index moves on before the save is answered and stops at the last question: with 20
        // attempts, index 19 stays 19, so saving again resends question 20.
        if (currentQuestion < attempts.size() - 1) currentQuestion++;
        ApiClient.getInstance().getApiService().saveOmrAnswer(answer).enqueue(new Callback<DataResponse<Map<String, Object>>>() {
            @Override
            public void onResponse(Call<DataResponse<Map<String, Object>>> call, Response<DataResponse<Map<String, Object>>> response) {
                if (response.isSuccessful()) {
                    Toast.makeText(activity, activity.getString(R.string.omr_answer_saved, question), Toast.LENGTH_SHORT).show();
                } else {
                    // A non-2xx status is routed into onFailure, so both cases show the same
                    // not-saved toast.
                    onFailure(call, new IllegalStateException("HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<DataResponse<Map<String, Object>>> call, Throwable t) {
                Toast.makeText(activity, R.string.omr_answer_not_saved, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Stored as the enum constant's name.
     */
    public void setTestStatus(TestOmrTestStatus status) {
        Appx.context.getSharedPreferences(BaseFragment.APP_PREFS, Context.MODE_PRIVATE).edit().putString(TEST_STATUS, status.name()).apply();
    }
}
