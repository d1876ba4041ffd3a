/*
 * Drives the home screen of MainActivity under Robolectric against a MockWebServer. It checks the
 * greeting, banner slider, ten shortcut tiles, featured courses, recent videos, testimonials,
 * social links and the help, menu and buy actions. Each test fills answers in setUp, calls launch,
 * then waits with waitFor for background fetches to land before asserting, because the screen's
 * network calls finish off the test thread. The dispatcher records every request in requests so a
 * test can wait on a call having been made, and next reads the intents the activity started.
 */
package app.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestServer.waitFor;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.junit.Rule;
import org.robolectric.RuntimeEnvironment;

import com.github.islamkhsh.CardSliderViewPager;
import com.smarteist.autoimageslider.SliderView;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExternalBookActivity;
import com.tornevo.core.activity.FeedActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.ZoomRecordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.databinding.CardSliderBinding;
import app.databinding.SocialsLayoutBinding;
import co.robin.owyfj.R;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import testing.TestServer;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private final MockWebServer server = new MockWebServer();
    @Rule public final TestServer testServer = new TestServer(server);
    // Server answers by path ("/sliders" ...); a path not listed answers an empty list.
    private final Map<String, String> answers = new HashMap<>();
    /**
     * Copy-on-write because the dispatcher adds from the server's thread while waitFor conditions
     * read from the test thread; each entry is method and path, e.g. "GET /social_links".
     */
    private final CopyOnWriteArrayList<String> requests = new CopyOnWriteArrayList<>();
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set by launch; tests pause and resume the activity and read its started intents through it.
     */
    private ActivityController<MainActivity> controller;
    private HomeFragment home;

    @Before
    public void setUp() throws Exception {
        // Two slider records, so the slider test can wait for sliderlist to hold exactly 2
        // entries.
        answers.put("/sliders", "[{\"title\":\"Batch A\",\"image\":\"\",\"link\":\"\"},{\"title\":\"Batch B\",\"image\":\"\",\"link\":\"\"}]");
        // One featured course; its name, SSC CGL, is what the saved selected course and the
        // payment sheet title are checked for.
        answers.put("/folder_courses", "[{\"id\":\"101\",\"course_name\":\"SSC CGL\",\"price\":\"1499\"}]");
        answers.put("/recent_classes", "[{\"id\":\"501\",\"course_id\":\"101\",\"subject_id\":\"11\",\"title\":\"Percentages\"}]");
        answers.put("/video_details", "[{\"id\":\"501\",\"course_id\":\"101\",\"title\":\"Percentages\"}]");
        answers.put("/testimonials", "[{\"name\":\"Priya\",\"message\":\"Great classes\"}]");
        answers.put("/social_links", "[{\"name\":\"YouTube\",\"url\":\"https://youtube.com/x\"}]");
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // encodedPath drops any query string, so lookups in answers match on the path
                // alone.
                String path = request.getRequestUrl().encodedPath();
                requests.add(request.getMethod() + " " + path);
                // Every POST, such as the video view record, gets an empty data object whatever
                // its path, so tests can wait on it without listing it in answers.
                if (request.getMethod().equals("POST")) return new MockResponse().setBody("{\"data\":{}}");
                String body = answers.get(path);
                // Listed bodies are wrapped as {"data": ...}; a path not in answers gets HTTP 500,
                // which is how the failure test makes every fetch fail by clearing the map.
                return body == null ? new MockResponse().setResponseCode(500) : new MockResponse().setBody("{\"data\":" + body + "}");
            }
        });
    }

    private void launch() {
        // setup runs the lifecycle through resume and makes the activity visible, so the fragment
        // is attached and its fetches have started before this returns.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The home screen is looked up in the content container; the first test asserts it is
        // non-null, i.e. MainActivity opens on home.
        home = (HomeFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private View item(RecyclerView recycler, int position) {
        // Only works for positions already laid out; an unbound position yields a null holder and
        // a NullPointerException, hence the waits on findViewHolderForAdapterPosition before
        // calls.
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent next() {
        // Consumes one intent started by the activity as recorded by Robolectric, so each click's
        // intent is read once; it returns null if nothing was started.
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    @Test
    public void startsOnHomeWithGreetingRebuiltOnResume() {
        launch();
        assertNotNull(home);
        // With no name in the login prefs the heading is the plain greeting.
        assertEquals("Hello!", home.binding.headingText.getText().toString());
        // commit writes synchronously, so the resume below already sees the name.
        context.getSharedPreferences(BaseFragment.LOGIN_PREFS, 0).edit().putString("name", "asha").commit();
        // Pausing and resuming alone changes the heading, so the greeting is rebuilt on resume;
        // the stored "asha" comes out capitalized as "Hello, Asha".
        controller.pause().resume();
        assertEquals("Hello, Asha", home.binding.headingText.getText().toString());
    }

    @Test
    public void sliderShowsTheSliderRecords() throws Exception {
        launch();
        // Binding field names do not match their widgets; contentView holds the SliderView here.
        SliderView slider = (SliderView) home.binding.contentView;
        waitFor(() -> home.sliderlist.size() == 2);
        assertEquals(View.VISIBLE, slider.getVisibility());
        // The card slider in iconHolder stays hidden while the image slider shows.
        assertEquals(View.GONE, ((CardSliderBinding) home.binding.iconHolder).getRelativeRoot().getVisibility());
    }

    @Test
    public void tenTilesShowAreSavedAndOpenTheirScreens() {
        launch();
        RecyclerView tiles = (RecyclerView) home.binding.spinnerHolder;
        // Expected screen for each tile in adapter order; entry i must match tile i.
        Class<?>[] screens = {ExampurStyleCourseActivity.class, NavigationLiveClassActivity.class, TestSeriesActivity.class,
                ZoomRecordActivity.class, StudyMaterialActivity.class, PDFNotesDynamicActivity.class, ExternalBookActivity.class,
                QuickLinksActivity.class, CounsellingActivity.class, FeedActivity.class};
        assertEquals(10, tiles.getAdapter().getItemCount());
        for (int i = 0; i < 10; i++) {
            // No wait precedes these clicks, so the tiles must be bound by the time setup returns.
            item(tiles, i).performClick();
            assertEquals(screens[i].getName(), next().getComponent().getClassName());
        }
        // The tile list is saved as JSON under HOME_TILES, and that JSON also names an Affiliate
        // Store tile.
        assertTrue(home.prefs.getString("HOME_TILES", "").contains("\"title\":\"Affiliate Store\""));
    }

    @Test
    public void featuredCoursesListAndATapRecordsTheCourse() throws Exception {
        launch();
        RecyclerView courses = (RecyclerView) home.binding.progressView;
        // Both checks are needed: the count shows the fetch landed, the holder check that row 0 is
        // laid out before item reads it.
        waitFor(() -> courses.getAdapter().getItemCount() == 1 && courses.findViewHolderForAdapterPosition(0) != null);
        assertEquals(View.VISIBLE, home.binding.listLayout.getVisibility());
        item(courses, 0).performClick();
        assertEquals(FolderCourseExploreActivity.class.getName(), next().getComponent().getClassName());
        // The same tap that opens the explorer saves the course JSON under SELECTED_COURSE.
        assertTrue(home.prefs.getString("SELECTED_COURSE", "").contains("SSC CGL"));
        // The course_tabs button inside the row opens a different screen from a tap on the row
        // itself.
        item(courses, 0).findViewById(R.id.course_tabs).performClick();
        assertEquals(FolderCourseTabContentsActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void recentVideosListAndChoosingOneRecordsIt() throws Exception {
        launch();
        RecyclerView videos = (RecyclerView) home.binding.chartView;
        // The adapter may still be unset until the fetch returns, so it is checked for null first.
        waitFor(() -> videos.getAdapter() != null && videos.findViewHolderForAdapterPosition(0) != null);
        assertEquals(View.VISIBLE, home.binding.footerLayout.getVisibility());
        item(videos, 0).performClick();
        // Choosing a video saves it under SELECTED_RECORD_VIDEO at once; the view-count POST and
        // the adapter's dialog follow asynchronously and are awaited together.
        assertTrue(home.prefs.getString("SELECTED_RECORD_VIDEO", "").contains("Percentages"));
        waitFor(() -> requests.contains("POST /video_views") && home.recentVideosAdapter.dialog.isShowing());
    }

    @Test
    public void testimonialsAndSocialLinksShow() throws Exception {
        launch();
        CardSliderBinding testimonials = (CardSliderBinding) home.binding.sliderHolder;
        waitFor(() -> testimonials.getRelativeRoot().getVisibility() == View.VISIBLE);
        assertEquals(1, ((CardSliderViewPager) testimonials.slider).getAdapter().getItemCount());
        // Social links come from the dashboard fetch stored for the next home screen.
        waitFor(() -> requests.contains("GET /social_links"));
        // A fresh home screen is needed, so after navigating back the fragment is looked up again.
        controller.get().navigateToMain();
        // idle runs the pending fragment transaction queued on the main looper.
        shadowOf(getMainLooper()).idle();
        home = (HomeFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.content);
        SocialsLayoutBinding socials = (SocialsLayoutBinding) home.binding.buttonHolder;
        assertEquals(View.VISIBLE, socials.getRoot().getVisibility());
        assertEquals(1, socials.socialsRecycler.getAdapter().getItemCount());
    }

    @Test
    public void failedAnswersHideTheListsAndSocials() throws Exception {
        // With answers empty every GET gets HTTP 500.
        answers.clear();
        launch();
        // The requests only prove the last fetches were sent; idling the looper then runs the
        // main-thread handling of their failures before the checks.
        waitFor(() -> requests.contains("GET /recent_classes") && requests.contains("GET /testimonials"));
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, home.binding.listLayout.getVisibility());
        assertEquals(View.GONE, home.binding.footerLayout.getVisibility());
        assertEquals(View.GONE, ((CardSliderBinding) home.binding.sliderHolder).getRelativeRoot().getVisibility());
        assertEquals(View.GONE, ((SocialsLayoutBinding) home.binding.buttonHolder).getRoot().getVisibility());
    }

    @Test
    public void helpMenuAndBuyDoWhatTheirHandlersCall() throws Exception {
        launch();
        ((View) home.binding.gapView).performClick();
        // The help view starts an intent whose data is this help URL.
        assertEquals("https://example.com/help", next().getDataString());
        home.openMainMenu();
        // Robolectric's ShadowPopupMenu keeps the latest popup shown, which proves the menu
        // opened.
        assertNotNull(ShadowPopupMenu.getLatestPopupMenu());
        RecyclerView courses = (RecyclerView) home.binding.progressView;
        waitFor(() -> courses.findViewHolderForAdapterPosition(0) != null);
        // Buy opens the payment sheet titled with the course name instead of starting an activity.
        item(courses, 0).findViewById(R.id.course_buy).performClick();
        assertTrue(home.paymentSheet.isShowing());
        assertEquals("SSC CGL", home.paymentsBinding.titleText.getText().toString());
    }
}
