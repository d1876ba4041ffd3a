/*
 * Holds the test result the score screen shows; it is null until set.
 */
package app.ui;

import com.tornevo.core.model.TestResultModel;

/** A test's score. */
public class ScoreFragment extends BaseFragment {
    public TestResultModel testResult;
}
