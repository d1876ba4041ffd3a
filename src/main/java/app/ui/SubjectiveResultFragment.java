/*
 * Builds the result page from the host activity's TestSubjectiveViewModel: onAttach takes the
 * activity and the view model, and onViewCreated sets the title and wires the page button to open
 * the result through OnClickDispatcher. It uses the same layout as the solution page, with the
 * button relabelled.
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
import co.robin.owyfj.R;

/** A subjective test's result page, in TestSubjectiveActivity: the test's title and its result PDF. */
public class SubjectiveResultFragment extends BaseFragment {
    public TestSubjectiveActivity activity;
    public TestSubjectiveViewModel viewModel;
    public TestSubjectiveModel test;

    public SubjectiveResultFragment() {
    }

    public SubjectiveResultFragment(SubjectiveTestHost host, TestSubjectiveModel test) {
        activity = (TestSubjectiveActivity) host;
        this.test = test;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The attached context replaces any host given to the constructor, and it must be a
        // TestSubjectiveActivity or the cast throws.
        activity = (TestSubjectiveActivity) context;
        viewModel = new ViewModelProvider(activity).get(TestSubjectiveViewModel.class);
        // A test given to the constructor is kept; when the no-argument constructor ran, as after
        // recreation, the view model's selected test is used instead.
        if (test == null) test = viewModel.getSelectedTestSubjective();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_subjective_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((TextView) view.findViewById(R.id.subjective_title)).setText(test.getTitle());
        Button result = view.findViewById(R.id.subjective_pdf);
        result.setText(R.string.view_result);
        // The result is read from the view model when the view is built, not when the button is
        // clicked.
        result.setOnClickListener(new OnClickDispatcher(this, viewModel.getResult(), 26));
    }
}
