package app.ui;

/** A quiz. */
public class QuizFragment extends BaseFragment {
    public QuizView quizView;

    /** The quiz on screen. */
    public interface QuizView {
        void submitQuiz();
    }
}
