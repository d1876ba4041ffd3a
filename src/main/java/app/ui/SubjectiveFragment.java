package app.ui;

import androidx.fragment.app.Fragment;

import com.tornevo.core.model.TestSubjectiveModel;

/** A subjective test, with its top scorers; its own screen is not in this code. */
public class SubjectiveFragment extends Fragment {
    public TestSubjectiveModel subjectiveTest;
}
