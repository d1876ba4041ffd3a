package app.ui;

import androidx.fragment.app.Fragment;

/** A subjective test's answer script upload. */
public class AnswerScriptFragment extends Fragment {
}
