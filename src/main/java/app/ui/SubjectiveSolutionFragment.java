/*
 * Builds the first page of a subjective test from the activity-scoped TestSubjectiveViewModel:
 * onAttach fetches the view model, and onViewCreated reads the selected test, titles the page and
 * shows the solution button only when getSolutionsPdf2 is neither null nor empty. It shares the
 * result page's layout.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;

import app.adapter.OnClickDispatcher;
import app.listener.SubjectiveTestHost;
import app.utils.AppUtils;
import co.robin.owyfj.R;

/** A subjective test's first page, in TestSubjectiveActivity: its title and, when it has one, its solution PDF. */
public class SubjectiveSolutionFragment extends BaseFragment {
    public TestSubjectiveActivity activity;
    public TestSubjectiveViewModel viewModel;

    public SubjectiveSolutionFragment() {
    }

    public SubjectiveSolutionFragment(SubjectiveTestHost host) {
        activity = (TestSubjectiveActivity) host;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast overrides the constructor's host and throws unless the context is a
        // TestSubjectiveActivity.
        activity = (TestSubjectiveActivity) context;
        viewModel = new ViewModelProvider(activity).get(TestSubjectiveViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_subjective_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The test is read again on every view creation, so the page follows the view model's
        // current selection rather than one fixed at construction.
        TestSubjectiveModel test = viewModel.getSelectedTestSubjective();
        ((TextView) view.findViewById(R.id.subjective_title)).setText(test.getTitle());
        Button solution = view.findViewById(R.id.subjective_pdf);
        solution.setText(R.string.view_solution);
        // GONE rather than INVISIBLE, so a hidden button takes no space in the layout.
        solution.setVisibility(AppUtils.isNullOrEmpty(test.getSolutionsPdf2()) ? View.GONE : View.VISIBLE);
        solution.setOnClickListener(new OnClickDispatcher(this, test, 25));
    }
}
