/*
 * Takes the TestSeriesViewModel scoped to the host activity in onAttach, so it sees the same
 * series state as other fragments that fetch it from that activity.
 */
package app.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.TestSeriesViewModel;

/** The results of a test series' tests. */
public class TestResultsFragment extends BaseFragment {
    public TestSeriesViewModel testSeriesViewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        testSeriesViewModel = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class);
    }
}
