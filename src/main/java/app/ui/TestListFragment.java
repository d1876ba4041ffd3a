/*
 * Takes the TestSeriesViewModel scoped to the host activity in onAttach, so it shares one instance
 * with other fragments of that activity, such as TestResultsFragment.
 */
package app.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.TestSeriesViewModel;

/** A test series' tests. */
public class TestListFragment extends BaseFragment {
    public TestSeriesViewModel testSeriesViewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        testSeriesViewModel = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class);
    }
}
