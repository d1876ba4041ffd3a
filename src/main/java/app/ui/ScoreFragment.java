package app.ui;

import com.tornevo.core.model.TestResultModel;

/** A test's score; its screen is not in this code. */
public class ScoreFragment extends BaseFragment {
    public TestResultModel testResult;
}
