package app.ui;

import androidx.fragment.app.Fragment;

import com.tornevo.core.model.TestSeriesModel;

/** A test series' details (shared from here); its own screen is not in this code. */
public class CourseDetailsFragment extends Fragment {
    public TestSeriesModel testSeriesModel;
}
