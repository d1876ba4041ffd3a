/*
 * Drives the study-pass screen inside the main activity against a local server whose dispatcher
 * answers each path from a per-test map. Each test sets its answers, opens the screen through the
 * main menu, then reads the fragment's binding and adapter. The list request is held on a latch,
 * so a test can see what the cached copy in the app preferences shows before the fresh list
 * arrives. The tests cover the phone and tablet sliders, cache then refresh, keeping the cache
 * after a failed answer, asking again on scroll, and what a tap on a pass saves and starts.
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
import android.widget.TextView;

import com.github.islamkhsh.CardSliderViewPager;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.StudyPassActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import co.robin.owyfj.R;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import testing.TestServer;

@RunWith(RobolectricTestRunner.class)
public class StudyPassFragmentTest {
    /**
     * Two slider entries with empty images, served as the "/study_pass_sliders" answer; the tablet
     * test expects one card per entry, so two.
     */
    private static final String SLIDERS = "[{\"title\":\"Pass sale\",\"image\":\"\"},{\"title\":\"New passes\",\"image\":\"\"}]";
    private final MockWebServer server = new MockWebServer();
    @Rule public final TestServer testServer = new TestServer(server);
    // Server answers by path; anything not listed answers 500. The study passes wait for the latch.
    private final Map<String, String> answers = new HashMap<>();
    /**
     * A single count; the dispatcher's "/study_passes" branch blocks on it, so that request gets
     * no answer until a test counts it down.
     */
    private final CountDownLatch passesAnswer = new CountDownLatch(1);
    /**
     * Every path the dispatcher saw, in arrival order; a copy-on-write list because the dispatcher
     * adds from the server's threads while the test reads from its own.
     */
    private final CopyOnWriteArrayList<String> requests = new CopyOnWriteArrayList<>();
    private final Context context = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;
    private StudyPassFragment passes;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                String path = request.getRequestUrl().encodedPath();
                requests.add(path);
                // Blocks this server thread until the latch opens; once open it stays open, so
                // later pass requests go straight through.
                if (path.equals("/study_passes")) passesAnswer.await();
                String body = answers.get(path);
                // A listed body is wrapped as the data field, e.g. SLIDERS becomes
                // {"data":[{"title":"Pass sale",...},...]}; an unlisted path, including
                // "/study_passes" when a test sets nothing, gets a 500.
                return body == null ? new MockResponse().setResponseCode(500) : new MockResponse().setBody("{\"data\":" + body + "}");
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        // Opens the latch so a "/study_passes" request still waiting in the dispatcher is released
        // when the test ends.
        passesAnswer.countDown();
    }

    // Opens the study passes as a user does: the main menu's Study passes item.
    private void openPasses() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        choose(R.id.navigation_subscriptions);
        // The chosen section's fragment is whatever sits in the content area after choose has run
        // the menu action and idled the looper.
        passes = (StudyPassFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private void choose(int menuItem) {
        // The menu is read from the latest popup, so the drawer must open first; idling the main
        // looper afterwards lets the fragment change commit.
        controller.get().openDrawer();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(menuItem, 0);
        shadowOf(getMainLooper()).idle();
    }

    private long passesAsked() {
        // Counts only "/study_passes" requests, one per fetch of the list.
        return requests.stream().filter("/study_passes"::equals).count();
    }

    private String row(int position) {
        // Text of the stacked list's row at that adapter position; that row must already have a
        // view holder.
        return ((TextView) passes.binding.getStackedRecycler().findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }

    private void cache(String json) {
        // Writes the cached list under the key the screen reads; commit writes synchronously, so
        // the value is there when the screen opens.
        context.getSharedPreferences(BaseFragment.APP_PREFS, 0).edit().putString("STUDY_PASSES", json).commit();
    }

    @Test
    public void phoneShowsTheAutoCyclingSlider() throws Exception {
        answers.put("/study_pass_sliders", SLIDERS);
        openPasses();
        waitFor(() -> passes.binding.getSlider().findViewById(R.id.slider_title) != null);
        assertEquals(View.VISIBLE, passes.binding.getNormalSlider().getVisibility());
        assertEquals(View.GONE, passes.binding.getCardSliderLayout().root.getVisibility());
        // Phone width: the plain slider shows, the card layout is hidden, and the slider turns
        // every 10 seconds.
        assertEquals(10, passes.binding.getSlider().getScrollTimeInSec());
    }

    @Test
    @Config(qualifiers = "sw720dp")
    public void tabletShowsTheCardSlider() throws Exception {
        answers.put("/study_pass_sliders", SLIDERS);
        openPasses();
        // At sw720dp the card layout's slider is a CardSliderViewPager; its adapter appears only
        // once the slider answer is handled.
        CardSliderViewPager cards = (CardSliderViewPager) passes.binding.getCardSliderLayout().slider;
        waitFor(() -> cards.getAdapter() != null);
        assertEquals(2, cards.getAdapter().getItemCount());
        assertEquals(View.GONE, passes.binding.getNormalSlider().getVisibility());
    }

    @Test
    public void cachedPassesShowFirstThenTheFreshListReplacesThem() throws Exception {
        cache("[{\"name\":\"Old pass\",\"apiUrl\":\"https://old.example\",\"picture\":\"\"}]");
        answers.put("/study_passes", "[{\"name\":\"Hidden\",\"apiUrl\":\"https://courses.example\",\"picture\":\"p.png\"},"
                + "{\"name\":\"SSC pass\",\"apiUrl\":\"https://ssc.example\",\"picture\":\"\"},"
                + "{\"name\":\"Bank pass\",\"apiUrl\":\"https://bank.example\",\"picture\":\"\"}]");
        openPasses();
        // The fresh answer is still held back, so only the one cached pass is listed.
        assertEquals(1, passes.studyPassTeachersAdapter.getItemCount());
        assertEquals("Old pass", row(0));
        passesAnswer.countDown();
        // Three fresh entries give two rows, and the first entry, "Hidden", is not among them.
        waitFor(() -> passes.studyPassTeachersAdapter.getItemCount() == 2);
        assertEquals("SSC pass", row(0));
        assertEquals("Bank pass", row(1));
    }

    @Test
    public void failedOrEmptyFreshAnswerKeepsTheCachedPasses() throws Exception {
        cache("[{\"name\":\"Old pass\",\"apiUrl\":\"https://old.example\",\"picture\":\"\"},"
                + "{\"name\":\"Other pass\",\"apiUrl\":\"https://other.example\",\"picture\":\"\"}]");
        // Released before opening, but "/study_passes" has no answer set, so the fresh request
        // gets a 500.
        passesAnswer.countDown();
        openPasses();
        waitFor(() -> requests.contains("/study_passes"));
        // Gives the failed answer about 400 ms, idling the main looper at each step, to reach the
        // screen before the cached rows are checked.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(2, passes.studyPassTeachersAdapter.getItemCount());
        assertEquals("Other pass", row(1));
    }

    @Test
    public void atTheBottomOnlyTheShownPassesAskAgain() throws Exception {
        passesAnswer.countDown();
        openPasses();
        // Away to the store and back: the first screen's view is gone, a new one shows.
        choose(R.id.navigation_zone);
        choose(R.id.navigation_subscriptions);
        // One request per screen shown: the first opening and the return.
        waitFor(() -> passesAsked() == 2);
        // Fires the window's scroll-change listeners by reflection, as a scroll would.
        ReflectionHelpers.callInstanceMethod(controller.get().getWindow().getDecorView().getViewTreeObserver(), "dispatchOnScrollChanged");
        waitFor(() -> passesAsked() == 3);
        // After a pause the count is still 3, so only the screen now shown asked again.
        Thread.sleep(200);
        assertEquals(3, passesAsked());
    }

    @Test
    public void tappingAPassSavesItAndOpensIt() throws Exception {
        cache("[{\"name\":\"SSC pass\",\"apiUrl\":\"https://ssc.example/api\",\"picture\":\"\"},"
                + "{\"name\":\"No url\",\"apiUrl\":\"\",\"picture\":\"\"}]");
        openPasses();
        passes.binding.getStackedRecycler().findViewHolderForAdapterPosition(0).itemView.performClick();
        String saved = controller.get().prefs.getString("SELECTED_STUDYPASS", "");
        assertTrue(saved, saved.contains("\"apiUrl\":\"https://ssc.example/api/\""));
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(StudyPassActivity.class.getName(), next.getComponent().getClassName());
        passes.binding.getStackedRecycler().findViewHolderForAdapterPosition(1).itemView.performClick();
        // A pass with an empty url only shows a toast and starts no activity.
        assertEquals("Base Url is Empty", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
