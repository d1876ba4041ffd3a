package app.ui;

import androidx.fragment.app.Fragment;

import com.tornevo.core.model.QuizTestSeriesDataModel;

/** A quiz series that can be shared; its own screen is not in this code. */
public class QuizTestSeriesFragment extends Fragment {
    public QuizTestSeriesDataModel testSeriesModel;
}
