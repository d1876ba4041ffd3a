/*
 * Holds the subjective test shown, plus the context and host activity captured in onAttach; both
 * stay null until the fragment attaches.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.tornevo.core.model.TestSubjectiveModel;

/** A subjective test, with its top scorers and solution video. */
public class SubjectiveFragment extends Fragment {
    public TestSubjectiveModel subjectiveTest;
    public Context context;
    public Activity hostActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        hostActivity = requireActivity();
    }
}
