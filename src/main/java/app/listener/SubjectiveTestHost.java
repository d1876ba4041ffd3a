package app.listener;

import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestSubjectiveResultModel;

/** The activity that pages a subjective test; it receives the test from TestSubjectiveViewModel. */
public interface SubjectiveTestHost {
    // result is null while the test has no result.
    void showTest(TestSubjectiveModel test, TestSubjectiveResultModel result);

    void onTestMissing();
}
