/*
 * Keeps a test's questions and solutions as two lists, plus the current index and the current
 * pair; showQuestion writes that pair into the binding's two text views.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;

import java.util.ArrayList;
import java.util.List;

import app.databinding.TestQuestionBinding;

/** A test's questions with their solutions, one at a time. */
public class TestQuestionFragment extends Fragment {
    public TestQuestionBinding binding;
    public List<TestQuestionModel> questions = new ArrayList<>();
    public List<TestQuestionSolutionModel> solutions = new ArrayList<>();
    public int currentIndex;
    public TestQuestionModel currentQuestion;
    public TestQuestionSolutionModel currentSolution;

    /**
     * The binding and both current fields must be set first, since they are read without null
     * checks.
     */
    public void showQuestion() {
        binding.questionText.setText(currentQuestion.getQuestion());
        binding.solutionText.setText(currentSolution.getSolution());
    }
}
