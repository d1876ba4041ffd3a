package app.ui;

import com.tornevo.core.model.TestSeriesModel;

/** A previous paper's test series (shared from here) and the list of papers; its own screen is not in this code. */
public class PreviousPaperFragment extends PagedListFragment<TestSeriesModel> {
    public TestSeriesModel testSeriesModel;
}
