package app.ui;

import android.content.Intent;

import com.google.gson.Gson;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;

/** A course's test series; its screen is not in this code. */
public class TestSeriesFragment extends BaseFragment {
    public static final String SELECTED_TEST_PDF = "SELECTED_TEST_PDF";
    public final TestOmrViewModel testOmrViewModel = new TestOmrViewModel();

    // The OMR screen shows the result of the test saved for it.
    public void showTestResult(TestPdfModel test) {
        prefs.edit().putString(SELECTED_TEST_PDF, new Gson().toJson(test)).apply();
        startActivity(new Intent(requireContext(), TestOmrMainActivity.class));
    }
}
