/*
 * Drives the OMR answer sheet of TestOmrMainActivity against a MockWebServer that answers by path
 * from a map and queues every POST body. Setup seeds a three-question paper with marks and a
 * stored attempt list, launches the activity with test_id 201 and waits until the view model holds
 * the OMR model. Clicking the image view opens the summary panel in binding.dataHolder. The tests
 * check the summary's counts and marks, hidden marks lines when no mark is given, save-and-next, a
 * refused save, and the title opening the paper in PdfViewerActivity.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestServer.waitFor;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.model.TestOmrAttemptState;

import org.json.JSONObject;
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
import java.util.concurrent.LinkedBlockingQueue;

import app.databinding.OmrSummaryBinding;
import co.robin.owyfj.R;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import testing.TestServer;

@RunWith(RobolectricTestRunner.class)
public class TestOmrClickListenerTest {
    private final MockWebServer server = new MockWebServer();
    @Rule public final TestServer testServer = new TestServer(server);
    // Server answers by path; a path not listed answers HTTP 500.
    private final Map<String, String> answers = new HashMap<>();
    /**
     * A blocking queue, so take() waits until the activity's POST has reached the server.
     */
    private final LinkedBlockingQueue<String> savedAnswers = new LinkedBlockingQueue<>();
    private final Context context = RuntimeEnvironment.getApplication();
    private TestOmrMainActivity activity;

    @Before
    public void setUp() throws Exception {
        // The paper: three questions, +2 per right answer, 0.5 off per wrong one, four options
        // each, plus the PDF link, title and save flag the title click passes on.
        answers.put("/test_pdfs", "[{\"title\":\"CGL Mock\",\"pdf_url\":\"http://x/q.pdf\",\"save_flag\":\"1\",\"questions\":\"3\","
                + "\"positive_mark\":\"2\",\"negative_mark\":\"0.5\",\"option_count\":\"4\"}]");
        // Question 1 is attempted with A, question 2 unattempted, and question 3 marked attempted
        // with no option, which the summary must still count as not attempted.
        answers.put("/omr_tests", "[{\"questions\":\"3\",\"test_attempt\":[{\"state\":\"ATTEMPTED\",\"option_selected\":\"A\"},"
                + "{\"state\":\"UNATTEMPTED\",\"option_selected\":\"\"},{\"state\":\"ATTEMPTED\",\"option_selected\":\"\"}]}]");
        answers.put("/omr_answers", "{}");
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only POST bodies are queued; the GETs for the paper and the attempts are
                // answered but not recorded.
                if (request.getMethod().equals("POST")) savedAnswers.add(request.getBody().readUtf8());
                // encodedPath excludes any query string, so the lookup matches on path alone.
                String body = answers.get(request.getRequestUrl().encodedPath());
                // Each body is wrapped in a data field; a path with no entry gets a bare 500.
                return body == null ? new MockResponse().setResponseCode(500) : new MockResponse().setBody("{\"data\":" + body + "}");
            }
        });
        activity = Robolectric.buildActivity(TestOmrMainActivity.class, new Intent().putExtra("test_id", "201")).setup().get();
        // The paper loads asynchronously; each test starts only once the view model holds the OMR
        // model.
        waitFor(() -> activity.testOmrViewModel.getTestOMRModel() != null);
    }

    private OmrSummaryBinding openSummary() {
        activity.binding.imageView.performClick();
        OmrSummaryBinding summary = (OmrSummaryBinding) activity.binding.dataHolder;
        summary.recyclerView.measure(0, 0);
        // Measuring and laying out the list over 720×1280 makes it bind rows, so
        // findViewHolderForAdapterPosition can return them.
        summary.recyclerView.layout(0, 0, 720, 1280);
        return summary;
    }

    @Test
    public void theSummaryShowsQuestionsMarksAndAttempts() {
        OmrSummaryBinding summary = openSummary();
        assertTrue(summary.getPanelView().isShown());
        assertEquals("3", summary.questionsView.getText().toString());
        // Marks show with a sign and a space: 2 gives "+ 2" and 0.5 gives "- 0.5".
        assertEquals("+ 2", summary.positiveMarkView.getText().toString());
        assertEquals("- 0.5", summary.negativeMarkView.getText().toString());
        // Attempted means saved with an option marked; the other two count as not attempted.
        assertEquals("1", summary.attemptedCountView.getText().toString());
        assertEquals("2", summary.unattemptedCountView.getText().toString());
        assertEquals(3, summary.recyclerView.getAdapter().getItemCount());
        RadioGroup first = summary.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.omr_options);
        assertEquals(4, first.getChildCount());
        // Option A of question 1 comes back checked from the stored attempt.
        assertTrue(((RadioButton) first.getChildAt(0)).isChecked());
    }

    @Test
    public void withoutMarksTheMarksLinesAreHidden() throws Exception {
        // No negative mark or PDF fields and an empty positive_mark; the paper is replaced before
        // a fresh launch because setUp's activity has already loaded the old one.
        answers.put("/test_pdfs", "[{\"title\":\"CGL Mock\",\"questions\":\"3\",\"positive_mark\":\"\",\"option_count\":\"4\"}]");
        activity = Robolectric.buildActivity(TestOmrMainActivity.class, new Intent().putExtra("test_id", "201")).setup().get();
        waitFor(() -> activity.testOmrViewModel.getTestOMRModel() != null);
        OmrSummaryBinding summary = openSummary();
        assertEquals(View.GONE, summary.marksHeaderView.getVisibility());
        assertEquals(View.GONE, summary.positiveMarkView.getVisibility());
        assertEquals(View.GONE, summary.negativeMarkView.getVisibility());
    }

    @Test
    public void saveAndNextSavesTheMarkedOptionAndMovesOn() throws Exception {
        RecyclerView sheet = openSummary().recyclerView;
        RadioGroup second = sheet.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.omr_options);
        // Child 2 of the second row is the third option, C; picking it also makes index 1 the
        // current question.
        second.getChildAt(2).performClick();
        assertEquals(1, activity.testOmrViewModel.currentQuestion);
        // Save-and-next: posts question 2 (one-based) with option C, marks index 1 attempted and
        // moves to index 2.
        activity.binding.badgeView.performClick();
        JSONObject saved = new JSONObject(savedAnswers.take());
        assertEquals("2", saved.getString("question"));
        assertEquals("C", saved.getString("option_selected"));
        assertEquals(TestOmrAttemptState.ATTEMPTED, activity.testOmrViewModel.getTestOMRModel().getTestAttempt().get(1).getState());
        assertEquals(2, activity.testOmrViewModel.currentQuestion);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Answer 2 saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAnswerTheServerRefusesSaysSo() throws Exception {
        answers.remove("/omr_answers");
        // Index 2 is the third question; with /omr_answers removed, its save is answered with a
        // 500.
        activity.testOmrViewModel.currentQuestion = 2;
        activity.binding.badgeView.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(context.getString(R.string.omr_answer_not_saved), ShadowToast.getTextOfLatestToast());
        // Nothing marked on the third question: it is saved as unattempted.
        assertEquals(TestOmrAttemptState.UNATTEMPTED, activity.testOmrViewModel.getTestOMRModel().getTestAttempt().get(2).getState());
    }

    @Test
    public void theTitleClicksTheThumbnailWhichOpensTheQuestionPaper() {
        // The title click is expected to reach the thumbnail's handler, opening PdfViewerActivity
        // with url, title and save_flag taken from the paper.
        activity.binding.titleText.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://x/q.pdf", next.getStringExtra("url"));
        assertEquals("CGL Mock", next.getStringExtra("title"));
        assertEquals("1", next.getStringExtra("save_flag"));
    }
}
