package app.ui;

import androidx.fragment.app.Fragment;

/** A subjective test's answer script upload; its own screen is not in this code. */
public class AnswerScriptFragment extends Fragment {
}
