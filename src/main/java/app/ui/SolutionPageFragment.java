package app.ui;

/** One section's solutions. */
public class SolutionPageFragment extends BaseFragment {
    // The solutions show in the second language while CHANGE_SOLUTION_LANGUAGE is on.
    public boolean secondLanguage;

    public void refreshLanguage() {
        secondLanguage = prefs.getBoolean("CHANGE_SOLUTION_LANGUAGE", false);
    }
}
