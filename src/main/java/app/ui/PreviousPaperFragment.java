package app.ui;

import com.tornevo.core.model.TestSeriesModel;

/** A previous paper's test series (shared from here) and the list of papers. */
public class PreviousPaperFragment extends PagedListFragment<TestSeriesModel> {
    public TestSeriesModel testSeriesModel;
}
