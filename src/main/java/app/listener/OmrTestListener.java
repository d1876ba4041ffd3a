package app.listener;

import com.tornevo.core.model.TestOmrResultOverviewModel;
import com.tornevo.core.model.TestPdfModel;

/** Receives an OMR test from TestOmrViewModel: the test, then its result when there is one. */
public interface OmrTestListener {
    void onTestLoaded(TestPdfModel test);

    void showResult(TestOmrResultOverviewModel result);

    // The test or the user's sitting of it could not be had.
    void onTestMissing();
}
