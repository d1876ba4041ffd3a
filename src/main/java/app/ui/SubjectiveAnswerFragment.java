package app.ui;

import com.tornevo.core.activity.TestSubjectiveActivity;

import app.listener.SubjectiveTestHost;

/** A subjective test's answer page (hasResults: the answer was already checked), in TestSubjectiveActivity. */
public class SubjectiveAnswerFragment extends BaseFragment {
    public TestSubjectiveActivity activity;
    public boolean hasResults;

    public SubjectiveAnswerFragment() {
    }

    public SubjectiveAnswerFragment(SubjectiveTestHost host, boolean hasResults) {
        activity = (TestSubjectiveActivity) host;
        this.hasResults = hasResults;
    }
}
