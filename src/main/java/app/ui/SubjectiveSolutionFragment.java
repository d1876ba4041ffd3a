package app.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;

/** A subjective test's solutions, in TestSubjectiveActivity; its screen is not in this code. */
public class SubjectiveSolutionFragment extends BaseFragment {
    public TestSubjectiveActivity activity;
    public TestSubjectiveViewModel viewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (TestSubjectiveActivity) context;
        viewModel = new ViewModelProvider(activity).get(TestSubjectiveViewModel.class);
    }
}
