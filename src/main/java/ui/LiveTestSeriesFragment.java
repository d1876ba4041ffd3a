/*
 * A records screen that carries a test series view model and a listener field, and that listener
 * is the screen itself.
 */
package ui;

import com.tornevo.core.viewmodel.TestSeriesViewModel;

import app.listener.RecordsListener;

/** The live test series. */
public class LiveTestSeriesFragment extends RecordsFragment {
    public final TestSeriesViewModel testSeriesViewModel = new TestSeriesViewModel();
    public final RecordsListener liveTestListener = this;
}
