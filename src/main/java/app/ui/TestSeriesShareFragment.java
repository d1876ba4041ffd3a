package app.ui;

import androidx.fragment.app.Fragment;

import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

/** A shared test series' tests. */
public class TestSeriesShareFragment extends BaseFragment {
    public final TestSeriesViewModel testSeriesViewModel = new TestSeriesViewModel();
    // The screen that hears about a test's attempt.
    public final Fragment testTitleFragmentListener = this;
    public TestSeriesModel testSeriesModel;
}
