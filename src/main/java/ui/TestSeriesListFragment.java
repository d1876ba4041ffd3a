/*
 * A pull-to-refresh list of test series; refreshData fetches them again and passes this screen as
 * the listener.
 */
package ui;

import com.tornevo.core.viewmodel.TestSeriesViewModel;

/** The list of test series. */
public class TestSeriesListFragment extends RecordsListFragment {
    public final TestSeriesViewModel testSeriesViewModel = new TestSeriesViewModel();

    public TestSeriesListFragment() {
        super(28);
    }

    public void refreshData() {
        testSeriesViewModel.fetchAllTestSeries(this, 0, "");
    }
}
