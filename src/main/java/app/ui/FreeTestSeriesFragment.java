/*
 * A RecordsListFragment built with 25; each instance has its own TestSeriesViewModel.
 */
package app.ui;

import com.tornevo.core.viewmodel.TestSeriesViewModel;

import ui.RecordsListFragment;

/** The free test series. */
public class FreeTestSeriesFragment extends RecordsListFragment {
    public final TestSeriesViewModel viewModel = new TestSeriesViewModel();

    public FreeTestSeriesFragment() {
        super(25);
    }
}
