/*
 * Exercises ClickListener cases by attaching a bare fragment or view for each owner to a
 * TestActivity, filling in the fields that case reads, and firing the listener with a throwaway
 * view. A MockWebServer dispatcher records each request as method, path and body, so assertions
 * can check what a case sent. Toasts, dialogs, started activities and the main looper are read
 * through Robolectric shadows. Both tests run several cases in sequence on one host, so later
 * steps see the prefs, requests and network state that earlier steps left behind.
 */
package app.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestServer.waitFor;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.tornevo.core.activity.OfflineTestFormActivity;
import com.tornevo.core.activity.SubjectiveTopScorerActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.youtube.YTubePlayerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.databinding.CourseListBinding;
import app.databinding.FolderCourseBinding;
import app.databinding.ProfileBinding;
import app.databinding.RequestFormBinding;
import app.databinding.TestQuestionBinding;
import app.databinding.TestSectionBinding;
import app.payment.ui.DialogHolder;
import co.robin.owyfj.R;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import testing.TestServer;

/** ClickListener's cases whose owners' screens are not in this code, one owner each. */
@RunWith(RobolectricTestRunner.class)
public class ClickListenerTest {
    private final MockWebServer server = new MockWebServer();
    @Rule public final TestServer testServer = new TestServer(server);
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The server thread appends while the test thread polls in waitFor, so a copy-on-write list
     * keeps reads consistent.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private TestActivity host;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Each entry reads like "POST /profile {...}", which is why checks use startsWith
                // on method and path and contains on the body.
                requests.add(request.getMethod() + " " + request.getPath() + " " + request.getBody().readUtf8());
                // GET gets an empty data list and every other method an empty data object, so list
                // screens load nothing and posts succeed.
                return new MockResponse().setBody(request.getMethod().equals("GET") ? "{\"data\":[]}" : "{\"data\":{}}");
            }
        });
        // setup() takes the activity through its full start-up. Its content is then swapped for a
        // frame carrying R.id.frame, the container the product order case is looked up in.
        host = Robolectric.buildActivity(TestActivity.class).setup().get();
        FrameLayout frame = new FrameLayout(host);
        frame.setId(R.id.frame);
        host.setContentView(frame);
    }

    private <T extends Fragment> T attach(T fragment) {
        // The fragment is added without a container and committed at once, so it is attached
        // before the test fills in the fields the case reads.
        host.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        return fragment;
    }

    private void click(Object owner, int selector) {
        // The selector picks the case; the tapped view is a new, unattached view.
        new ClickListener(owner, selector).onClick(new View(host));
    }

    private String lastRequest() {
        // Throws when nothing has been recorded yet, so it is only read after a waitFor has seen a
        // request.
        return requests.get(requests.size() - 1);
    }

    private EditText field(String text) {
        EditText field = new EditText(host);
        field.setText(text);
        return field;
    }

    private Intent next() {
        // getNextStartedActivity removes the intent it returns, so each call yields the next start
        // in order.
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void formsAndPurchasesDoTheirOwnersSteps() throws Exception {
        // 1: the folder search is cleared and the folder asked for again.
        FolderCourseFragment folder = attach(new FolderCourseFragment());
        folder.binding = new FolderCourseBinding(field("algebra"));
        folder.parentFolderId = "3";
        folder.courseId = "7";
        // The search text "algebra" must be emptied, and the folder reload must carry parent_id=3
        // from parentFolderId.
        click(folder, 1);
        assertEquals("", folder.binding.searchInput.getText().toString());
        waitFor(() -> requests.size() == 1);
        assertTrue(lastRequest().startsWith("GET /folder_contents?") && lastRequest().contains("parent_id=3"));

        // 4: an offline series goes to the offline form; another opens the payment sheet.
        TestSeriesFragment series = attach(new TestSeriesFragment());
        series.binding = new CourseListBinding(new androidx.swiperefreshlayout.widget.SwipeRefreshLayout(host), new FrameLayout(host));
        // offline_test "1" sends case 4 to the offline form. The second series, with an empty
        // offline_test, opens the payment sheet instead.
        series.testSeriesModel = new Gson().fromJson("{\"id\":\"3\",\"title\":\"Mocks\",\"logo\":\"\",\"offer_price\":\"99\",\"offline_test\":\"1\"}", TestSeriesModel.class);
        click(series, 4);
        assertEquals(OfflineTestFormActivity.class.getName(), next().getComponent().getClassName());
        series.testSeriesModel = new Gson().fromJson("{\"id\":\"4\",\"title\":\"Mocks\",\"logo\":\"\",\"offer_price\":\"99\",\"offline_test\":\"\"}", TestSeriesModel.class);
        click(series, 4);
        // The payment sheet opens for the series and tells the screen so.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // While the sheet is open, the screen's frame layout is hidden and its swipe layout is
        // shown.
        assertEquals(View.GONE, series.binding.frameLayout.getVisibility());
        assertEquals(View.VISIBLE, series.binding.swipeRefreshLayout.getVisibility());

        // 9: the chosen product's order form replaces the store's content.
        ProductDetailFragment product = attach(new ProductDetailFragment());
        product.product = new Gson().fromJson("{\"id\":\"8\",\"installment_amount\":\"500\"}", ProductDataItem.class);
        // Both price and installment_amount are set, but only the product id is checked, through
        // the "order" argument of the new fragment.
        product.price = "1500";
        click(product, 9);
        // The looper is idled so any pending fragment commit runs before the lookup in R.id.frame.
        shadowOf(getMainLooper()).idle();
        Fragment order = host.getSupportFragmentManager().findFragmentById(R.id.frame);
        assertTrue(order instanceof ProductOrderFragment);
        assertEquals("8", ((ProductDataItem) order.getArguments().getSerializable("order")).getId());

        // 10: a profile with the same phone is saved; offline, an alert says so.
        ProfileFragment profile = attach(new ProfileFragment());
        profile.binding = new ProfileBinding(field("Asha"), field(""));
        click(profile, 10);
        // With the phone field empty, case 10 stops at the phone validation toast.
        assertEquals(context.getString(R.string.please_enter_your_phone_number_validation), ShadowToast.getTextOfLatestToast());
        profile.binding.phoneInput.setText("9876543210");
        // Storing the same number under "phone" in the login prefs sends the next save to
        // /profile. The changed number after it goes to /otp instead.
        context.getSharedPreferences(BaseFragment.LOGIN_PREFS, 0).edit().putString("phone", "9876543210").commit();
        click(profile, 10);
        waitFor(() -> lastRequest().startsWith("POST /profile"));
        profile.binding.phoneInput.setText("9876500000");
        click(profile, 10);
        waitFor(() -> lastRequest().startsWith("POST /otp"));

        // 12: every field is required; a full form is sent.
        RequestFormFragment request = attach(new RequestFormFragment());
        request.binding = new RequestFormBinding(field(" "), field("Maths"), field("Ratios"), field("More examples"));
        click(request, 12);
        // The exam field holds a single space, yet it counts as missing, so whitespace-only text
        // fails the check.
        assertEquals("Exam Field is Missing", ShadowToast.getTextOfLatestToast());
        request.binding.examInput.setText("SSC");
        click(request, 12);
        waitFor(() -> lastRequest().startsWith("POST /requests"));
        // Once the exam is filled in, the form is posted and the body carries the exam as JSON.
        assertTrue(lastRequest().contains("\"exam\":\"SSC\""));

        // 7: the offline form checks its fields in order.
        OfflineTestFormFragment offline = attach(new OfflineTestFormFragment());
        // Most views are null, yet the case still ends in the "Invalid Name" toast without failing
        // on them.
        offline.binding = new app.databinding.OfflineTestFormBinding(null, field("A1"), field(""), field(""), null, field(""), field(""),
                null, null, field(""), null, null, field(""), null, null, null, null, null, null, null, null);
        click(offline, 7);
        assertEquals("Invalid Name", ShadowToast.getTextOfLatestToast());

        // 16: offline, the test's sections screen says so.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        TestSectionFragment section = attach(new TestSectionFragment());
        section.binding = new TestSectionBinding(new androidx.swiperefreshlayout.widget.SwipeRefreshLayout(host), new TextView(host),
                new TextView(host), new androidx.constraintlayout.widget.ConstraintLayout(host));
        // Offline, case 16 shows the message text and hides the content layout.
        click(section, 16);
        assertEquals(View.VISIBLE, section.binding.messageText.getVisibility());
        assertEquals(View.GONE, section.binding.contentLayout.getVisibility());
        // The same profile save that posted earlier now shows a dialog instead.
        click(profile, 10);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void viewsAndSharesDoTheirOwnersSteps() throws Exception {
        // 13: the next question shows with its solution.
        TestQuestionFragment question = attach(new TestQuestionFragment());
        // There are two questions and one solution, whose id "2" matches the second question_id.
        // The single-entry list shows the solution is matched by id, not by position.
        question.binding = new TestQuestionBinding(new NestedScrollView(host), new TextView(host), new TextView(host));
        question.questions = List.of(new Gson().fromJson("{\"question_id\":\"1\",\"question\":\"Q1\"}", TestQuestionModel.class),
                new Gson().fromJson("{\"question_id\":\"2\",\"question\":\"Q2\"}", TestQuestionModel.class));
        question.solutions = List.of(new Gson().fromJson("{\"id\":\"2\",\"solution\":\"S2\"}", TestQuestionSolutionModel.class));
        // From index 0, case 13 moves to 1 and shows Q2 with S2.
        click(question, 13);
        assertEquals(1, question.currentIndex);
        assertEquals("Q2", question.binding.questionText.getText().toString());
        assertEquals("S2", question.binding.solutionText.getText().toString());
        // On the last question the tap changes nothing.
        click(question, 13);
        assertEquals(1, question.currentIndex);

        // 14 and 6: the top scorers of the test; the series is shared.
        SubjectiveFragment subjective = attach(new SubjectiveFragment());
        // The test's id "12" is passed on as the "id" extra of the top-scorer screen.
        subjective.subjectiveTest = new Gson().fromJson("{\"id\":\"12\"}", TestSubjectiveModel.class);
        click(subjective, 14);
        Intent scorers = next();
        assertEquals(SubjectiveTopScorerActivity.class.getName(), scorers.getComponent().getClassName());
        assertEquals("12", scorers.getStringExtra("id"));
        TestSeriesShareFragment share = attach(new TestSeriesShareFragment());
        share.testSeriesModel = new Gson().fromJson("{\"title\":\"PREVIOUS papers\"}", TestSeriesModel.class);
        click(share, 6);
        // The started intent wraps the share intent under EXTRA_INTENT. Its text must quote the
        // series title and include prev_paper_from formatted with the academy name.
        String text = next().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("\"PREVIOUS papers\"") && text.contains(context.getString(R.string.prev_paper_from, "Example Academy")));

        // 17 and 19: the dialog closes; the player's overlay shows, then hides, and the video goes 10 s back.
        DialogHolder holder = new DialogHolder();
        holder.dialog = new Dialog(host);
        holder.dialog.show();
        // Case 17 dismisses the holder's dialog.
        click(holder, 17);
        assertFalse(holder.dialog.isShowing());
        // The player is attached to the host's frame before case 19 runs.
        YTubePlayerView player = new YTubePlayerView(host);
        ((FrameLayout) host.findViewById(R.id.frame)).addView(player);
        player.currentSecond = 30;
        // From 30 s, case 19 seeks to 20 s and shows the overlay at once. After 400 ms of looper
        // time the overlay is hidden again.
        click(player, 19);
        assertEquals(View.VISIBLE, player.overlayView.getVisibility());
        assertEquals(20f, player.currentSecond, 0f);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.GONE, player.overlayView.getVisibility());
    }
}
