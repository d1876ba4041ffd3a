/*
 * Runs TestOmrMainActivity for test 201 against a MockWebServer and checks the result screen it
 * builds from three fetches: the test record, the OMR attempt and the result. openResult launches
 * the activity and waits until the result fragment has been added to the omr_result container,
 * after which tests read its binding's views. Tests change answers before opening to vary one
 * fetch, and some open the activity more than once, each build reading the answers current at that
 * moment.
 */
package app.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestServer.waitFor;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.TestOmrMainActivity;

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

import co.robin.owyfj.R;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import testing.TestServer;

@RunWith(RobolectricTestRunner.class)
public class OmrResultFragmentTest {
    /**
     * Test 201's record; its title and solution PDF URL are what the solution button passes on.
     */
    private static final String TEST = "{\"id\":\"201\",\"title\":\"CGL Mock\",\"solution_pdf\":\"http://x/sol.pdf\"}";
    /**
     * Result record; the rank is blanked in one test to hide its row, and accuracy 75.9 drives
     * both the accuracy text and the progress bar.
     */
    private static final String RESULT = "{\"score\":\"11.5\",\"max_score\":\"20\",\"accuracy\":75.9,\"correct\":6,\"incorrect\":2,\"unattempted\":2,\"rank\":\"3\"}";
    private final MockWebServer server = new MockWebServer();
    @Rule public final TestServer testServer = new TestServer(server);
    // Server answers by path ("/omr_tests" ...); a path not listed answers HTTP 500.
    private final Map<String, String> answers = new HashMap<>();
    private final Context context = RuntimeEnvironment.getApplication();
    private TestOmrMainActivity activity;

    @Before
    public void setUp() throws Exception {
        answers.put("/test_pdfs", "[" + TEST + "]");
        // Attempt for a 70-minute test with 500 s left and 10 questions.
        answers.put("/omr_tests", "[{\"time\":\"70\",\"time_remaining\":\"500\",\"questions\":\"10\",\"test_attempt\":[]}]");
        answers.put("/omr_results", "[" + RESULT + "]");
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Matches on path only, so query parameters such as the test id do not change the
                // answer.
                String body = answers.get(request.getRequestUrl().encodedPath());
                // A path not in answers gets HTTP 500; listed bodies are wrapped as {"data": ...}.
                return body == null ? new MockResponse().setResponseCode(500) : new MockResponse().setBody("{\"data\":" + body + "}");
            }
        });
    }

    private OmrResultFragment openResult() throws InterruptedException {
        // The test_id extra must be 201 to match the served records; setup runs the lifecycle so
        // the fetches start.
        activity = Robolectric.buildActivity(TestOmrMainActivity.class, new Intent().putExtra("test_id", "201")).setup().get();
        // The fragment is added only after the fetches finish, so it is awaited rather than looked
        // up at once.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.omr_result) != null);
        return (OmrResultFragment) activity.getSupportFragmentManager().findFragmentById(R.id.omr_result);
    }

    private String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void showsTheResultOverviewWithRank() throws Exception {
        OmrResultFragment result = openResult();
        // Binding names do not match content: progressView holds the score, headingText the
        // accuracy, and so on below.
        assertEquals("11.5", text(result.binding.progressView));
        assertEquals("75.9% Accuracy", text(result.binding.headingText));
        // The bar takes the accuracy cut to an int: 75.9 gives 75.
        assertEquals(75, ((ProgressBar) result.binding.iconHolder).getProgress());
        assertEquals("Out of 20", text(result.binding.gapView));
        assertEquals("6", text(result.binding.chartView));
        assertEquals("2", text(result.binding.contentView));
        assertEquals("2", text(result.binding.dividerView));
        // The question total, 10, comes from the attempt record, not the result.
        assertEquals("10", text((View) result.binding.spinnerHolder));
        assertEquals("3", text(result.binding.labelView));
        assertTrue(result.binding.listLayout.isShown());
        // Once the result shows, the activity's own root layout is hidden.
        assertEquals(View.GONE, activity.binding.rootLayout.getVisibility());
    }

    @Test
    public void timeTakenShowsHoursMinutesAndSecondsAndHidesWhenUnknownOrZero() throws Exception {
        // 70 minutes less 500 seconds left: 3700 s.
        assertEquals("Time Taken - 01 Hours : 01 Minutes : 40 Seconds", text((View) openResult().binding.sliderHolder));
        // 10 minutes is 600 s, all of it left, so 0 s taken hides the row.
        answers.put("/omr_tests", "[{\"time\":\"10\",\"time_remaining\":\"600\",\"questions\":\"10\"}]");
        // Each openResult builds a new activity, so it reads the answer just set.
        assertEquals(View.GONE, ((View) openResult().binding.sliderHolder).getVisibility());
        // An empty time gives no duration, and the row is hidden as for zero.
        answers.put("/omr_tests", "[{\"time\":\"\",\"time_remaining\":\"600\",\"questions\":\"10\"}]");
        assertEquals(View.GONE, ((View) openResult().binding.sliderHolder).getVisibility());
    }

    @Test
    public void theSolutionButtonOpensTheSolutionPdf() throws Exception {
        ((View) openResult().binding.buttonHolder).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), next.getComponent().getClassName());
        // The extras carry the test's solution_pdf and title.
        assertEquals("http://x/sol.pdf", next.getStringExtra("url"));
        assertEquals("CGL Mock", next.getStringExtra("title"));
    }

    @Test
    public void withoutSolutionOrRankTheirRowsAreHidden() throws Exception {
        // An empty solution_pdf hides the solution button.
        answers.put("/test_pdfs", "[{\"id\":\"201\",\"title\":\"CGL Mock\",\"solution_pdf\":\"\"}]");
        // Replacing the quoted "3" blanks the rank, which hides the rank row in listLayout.
        answers.put("/omr_results", "[" + RESULT.replace("\"3\"", "\"\"") + "]");
        OmrResultFragment result = openResult();
        assertEquals(View.GONE, ((View) result.binding.buttonHolder).getVisibility());
        assertEquals(View.GONE, result.binding.listLayout.getVisibility());
    }

    @Test
    public void withoutResultTheTestStaysAndAMissingTestSaysSo() throws Exception {
        // An empty result list means there is no result, so the fragment is never added.
        answers.put("/omr_results", "[]");
        activity = Robolectric.buildActivity(TestOmrMainActivity.class, new Intent().putExtra("test_id", "201")).setup().get();
        // The title shows once the test record loads, before the result answer is handled.
        waitFor(() -> "CGL Mock".equals(activity.binding.titleText.getText().toString()));
        // Sleeping then idling gives a late result callback time to run, so the null check below
        // means no result fragment was added.
        Thread.sleep(200);
        shadowOf(getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.omr_result));
        assertTrue(activity.binding.rootLayout.isShown());

        // Without /omr_tests the attempt fetch gets HTTP 500; the activity then shows the load
        // error toast and hides loadingView.
        answers.remove("/omr_tests");
        activity = Robolectric.buildActivity(TestOmrMainActivity.class, new Intent().putExtra("test_id", "201")).setup().get();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(context.getString(R.string.test_load_error), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.binding.loadingView.getVisibility());
    }
}
