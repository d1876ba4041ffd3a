package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.tornevo.core.model.QuizQuestionsModel;

/**
 * A test's solutions, one page per section (the fourth only when the test has it); the language
 * switch shows them in the other language.
 */
public class SolutionFragment extends BaseFragment {
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public BaseFragment firstSectionFragment;
    public BaseFragment secondSectionFragment;
    public BaseFragment thirdSectionFragment;
    public SolutionPageFragment fourthSectionFragment;
    public boolean fourthSectionEnabled;
    // The question whose full solution this shows, when opened from a quiz's question.
    public QuizQuestionsModel question;

    public SolutionFragment() {
    }

    public SolutionFragment(QuizQuestionsModel question) {
        this.question = question;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        preferences = prefs;
        editor = prefs.edit();
    }
}
