package app.ui;

import androidx.fragment.app.Fragment;

import com.tornevo.core.model.TestSeriesModel;

/** A previous paper's test series (shared from here); its own screen is not in this code. */
public class PreviousPaperFragment extends Fragment {
    public TestSeriesModel testSeriesModel;
}
