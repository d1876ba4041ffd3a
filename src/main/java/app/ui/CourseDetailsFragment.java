package app.ui;

import com.tornevo.core.model.TestSeriesModel;

/** A test series' details (shared from here) and its list of series. */
public class CourseDetailsFragment extends PagedListFragment<TestSeriesModel> {
    public TestSeriesModel testSeriesModel;
}
