package app.ui;

/** One section's solutions; its own screen is not in this code. */
public class SolutionPageFragment extends BaseFragment {
    // The solutions show in the second language while CHANGE_SOLUTION_LANGUAGE is on.
    public boolean secondLanguage;

    public void refreshLanguage() {
        secondLanguage = prefs.getBoolean("CHANGE_SOLUTION_LANGUAGE", false);
    }
}
