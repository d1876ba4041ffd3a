/*
 * Holds the three views of a test question screen so callers can reach them directly. The
 * constructor only stores them, and each field is fixed once built.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

/** A test question's scroll view, question and solution. */
public final class TestQuestionBinding {
    public final View scrollView;
    public final TextView questionText;
    public final TextView solutionText;

    public TestQuestionBinding(View scrollView, TextView questionText, TextView solutionText) {
        this.scrollView = scrollView;
        this.questionText = questionText;
        this.solutionText = solutionText;
    }
}
