package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A test's solutions, one page per section (the fourth only when the test has it); the language
 * switch shows them in the other language. Its own screen is not in this code.
 */
public class SolutionFragment extends BaseFragment {
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public BaseFragment firstSectionFragment;
    public BaseFragment secondSectionFragment;
    public BaseFragment thirdSectionFragment;
    public SolutionPageFragment fourthSectionFragment;
    public boolean fourthSectionEnabled;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        preferences = prefs;
        editor = prefs.edit();
    }
}
