package ui;

import com.tornevo.core.viewmodel.TestSeriesViewModel;

/** The list of test series. */
public class TestSeriesListFragment extends RecordsFragment {
    public final TestSeriesViewModel testSeriesViewModel = new TestSeriesViewModel();
}
