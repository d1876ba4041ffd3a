/*
 * Runs the subjective-test screen against a mock server whose dispatcher looks up each request's
 * path in the answers map. It wraps a found body as {"data": ...} and answers HTTP 500 for any
 * other path. setUp stores a default test that has a solution PDF and one result. A test that
 * needs other data replaces those entries before calling open(), because the activity loads on
 * launch. The checks cover how many pages the pager holds, which fragment sits at each page, and
 * the intent the PDF button starts.
 */
package app.adapter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestServer.waitFor;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import app.ui.SubjectiveAnswerFragment;
import app.ui.SubjectiveResultFragment;
import app.ui.SubjectiveSolutionFragment;
import co.robin.owyfj.R;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import testing.TestServer;

@RunWith(RobolectricTestRunner.class)
public class TestSubjectivePagerAdapterTest {
    /**
     * A new server for each test instance, handed to the TestServer rule below.
     */
    private final MockWebServer server = new MockWebServer();
    @Rule public final TestServer testServer = new TestServer(server);
    // Server answers by path; a path not listed answers HTTP 500.
    private final Map<String, String> answers = new HashMap<>();
    /**
     * Used only to resolve the expected error string.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set by open(), or directly by the test that expects the load to fail.
     */
    private TestSubjectiveActivity activity;

    @Before
    public void setUp() throws Exception {
        // The default test is titled Essay and has a solution PDF link.
        answers.put("/subjective_tests", "[{\"title\":\"Essay\",\"solutionsPdf2\":\"http://x/sol.pdf\"}]");
        // One result with its own PDF link; together with the test above it gives the three-page
        // case.
        answers.put("/subjective_results", "[{\"resultPdfLink\":\"http://x/result.pdf\"}]");
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Matching is on the encoded path alone, so query parameters such as the test id
                // never change the answer.
                String body = answers.get(request.getRequestUrl().encodedPath());
                return body == null ? new MockResponse().setResponseCode(500) : new MockResponse().setBody("{\"data\":" + body + "}");
            }
        });
    }

    private void open() throws InterruptedException {
        // The server ignores the id "301" because only the path picks the answer.
        activity = Robolectric.buildActivity(TestSubjectiveActivity.class, new Intent().putExtra("test_id", "301")).setup().get();
        // The pager has an adapter only once the screen has built its pages, so the tests wait for
        // that.
        waitFor(() -> activity.pager.getAdapter() != null);
    }

    // Turns to the page and hands back its fragment (ViewPager2 tags each "f" + position).
    private Fragment page(int position) {
        // The page is selected without smooth scrolling.
        activity.pager.setCurrentItem(position, false);
        // Measuring and laying out the pager lets ViewPager2 create the fragment for the current
        // item.
        activity.pager.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        activity.pager.layout(0, 0, 720, 1280);
        // Draining the main looper runs the pending fragment transactions before the lookup by
        // tag.
        shadowOf(getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    private Intent clickPdf(Fragment page) {
        page.requireView().findViewById(R.id.subjective_pdf).performClick();
        // Returns the intent the click started, or null if none was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void pagesSolutionAnswerAndResult() throws Exception {
        open();
        // With results present there are three pages: solution, answer and result.
        assertEquals(3, activity.pager.getAdapter().getItemCount());
        Fragment solution = page(0);
        assertTrue(solution instanceof SubjectiveSolutionFragment);
        assertEquals("Essay", ((TextView) solution.requireView().findViewById(R.id.subjective_title)).getText().toString());
        Intent next = clickPdf(solution);
        assertEquals(PdfViewerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://x/sol.pdf", next.getStringExtra("url"));
        assertEquals("Essay", next.getStringExtra("title"));
        // The answer page knows results exist because the results list was not empty.
        assertTrue(((SubjectiveAnswerFragment) page(1)).hasResults);
        assertEquals("http://x/result.pdf", clickPdf((SubjectiveResultFragment) page(2)).getStringExtra("url"));
    }

    @Test
    public void withoutResultsThereIsNoResultPageNorSolutionWithoutItsPdf() throws Exception {
        // An empty solution PDF link means the solution page hides its PDF button.
        answers.put("/subjective_tests", "[{\"title\":\"Essay\",\"solutionsPdf2\":\"\"}]");
        answers.put("/subjective_results", "[]");
        open();
        // With no results, the result page is left out and two pages remain.
        assertEquals(2, activity.pager.getAdapter().getItemCount());
        assertEquals(View.GONE, page(0).requireView().findViewById(R.id.subjective_pdf).getVisibility());
        assertTrue(!((SubjectiveAnswerFragment) page(1)).hasResults);
    }

    @Test
    public void aMissingTestSaysSo() throws Exception {
        // No test record comes back for the id.
        answers.put("/subjective_tests", "[]");
        activity = Robolectric.buildActivity(TestSubjectiveActivity.class, new Intent().putExtra("test_id", "9")).setup().get();
        // Waits until any toast has been shown, then checks its text.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(context.getString(R.string.test_load_error), ShadowToast.getTextOfLatestToast());
    }
}
