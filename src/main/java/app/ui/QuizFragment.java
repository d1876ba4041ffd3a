package app.ui;

/** A quiz; its screen is not in this code. */
public class QuizFragment extends BaseFragment {
    public QuizView quizView;

    /** The quiz on screen. */
    public interface QuizView {
        void submitQuiz();
    }
}
