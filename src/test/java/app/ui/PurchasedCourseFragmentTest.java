/*
 * Checks how the bought-course screen builds its tabs from stored settings, the selected course
 * and the live_upcoming answer, and which page fragment each tab holds. Tests write settings and
 * the selected course into shared preferences before open launches PurchasedCourseActivity for
 * course 7 and test 5, since the screen reads them while it is set up. The dispatcher answers
 * live_upcoming from the liveUpcoming field, or HTTP 500 when it is null, and every other path
 * with an empty data list. tabTitles and page read back the TabLayout and the pager adapter.
 */
package app.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestServer.waitFor;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.activity.PurchasedCourseActivity;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import api.ApiClient;
import app.payment.ui.AppConfig;
import co.robin.owyfj.R;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import testing.TestServer;

@RunWith(RobolectricTestRunner.class)
public class PurchasedCourseFragmentTest {
    private final MockWebServer server = new MockWebServer();
    @Rule public final TestServer testServer = new TestServer(server);
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Paths with queries, e.g. "/live_upcoming?course_id=7"; copy-on-write since the server thread
     * adds while the test reads.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    // The live_upcoming answer's records, or null for a failed call.
    private String liveUpcoming = "[{\"live\":[],\"upcoming\":[]}]";
    private PurchasedCourseActivity activity;
    private PurchasedCourseFragment course;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request.getPath());
                // Every other request gets an empty list, so only live_upcoming varies between
                // tests.
                if (!request.getPath().startsWith("/live_upcoming")) return new MockResponse().setBody("{\"data\":[]}");
                return liveUpcoming == null ? new MockResponse().setResponseCode(500) : new MockResponse().setBody("{\"data\":" + liveUpcoming + "}");
            }
        });
        context.getSharedPreferences(BaseFragment.LOGIN_PREFS, 0).edit().putString("userId", "42").commit();
    }

    private void settings(String json) {
        // Settings JSON stored under AppConfig.SETTINGS_KEY in the ApiClient settings file, where
        // the screen reads its tab switches and titles.
        context.getSharedPreferences(ApiClient.SETTINGS, 0).edit().putString(AppConfig.SETTINGS_KEY, json).commit();
    }

    private void selectedCourse(String json) {
        context.getSharedPreferences(BaseFragment.APP_PREFS, 0).edit().putString(FolderCourseViewModel.SELECTED_COURSE, json).commit();
    }

    private void open(String isPurchased) {
        Intent intent = new Intent(context, PurchasedCourseActivity.class)
                .putExtra("courseid", "7").putExtra("testid", "5").putExtra("isPurchased", isPurchased);
        activity = Robolectric.buildActivity(PurchasedCourseActivity.class, intent).setup().get();
        course = (PurchasedCourseFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private TabLayout tabs() {
        // cardView holds the TabLayout in this binding.
        return (TabLayout) course.binding.cardView;
    }

    private List<String> tabTitles() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs().getTabCount(); i++) titles.add(String.valueOf(tabs().getTabAt(i).getText()));
        return titles;
    }

    private Fragment page(int position) {
        // The pager adapter's fragment for a position; its arguments show what the page was built
        // for.
        return course.pagerAdapter.getItem(position);
    }

    @Test
    public void withoutTabSettingsTheLiveAnswerBuildsTheDefaultTabs() throws Exception {
        liveUpcoming = "[{\"live\":[{\"id\":\"1\"}],\"upcoming\":[]}]";
        open("1");
        // With no tab settings stored, the tabs appear only after the live answer arrives.
        waitFor(() -> tabs().getTabCount() > 0);
        assertTrue(requests.contains("/live_upcoming?course_id=7"));
        // With a live class the recorded tab waits; the course has a test.
        assertEquals(List.of("Live", "Test"), tabTitles());
        Fragment live = page(0);
        assertTrue(live instanceof LiveUpcomingFragment);
        Bundle arguments = live.getArguments();
        assertEquals("7", arguments.getString("courseid"));
        assertEquals("5", arguments.getString("testid"));
        // The live page gets the activity's course, test and purchase extras as arguments.
        assertEquals("1", arguments.getString("isPurchased"));
        assertTrue(page(1) instanceof TestSeriesFragment);
        // Two tabs are laid out in fixed mode.
        assertEquals(TabLayout.MODE_FIXED, tabs().getTabMode());
    }

    @Test
    public void orderedTabsFollowTheirPositionsScrollAndARebuildAddsNoneTwice() throws Exception {
        // CONFIG_PAID_COURSE_TABS turns on per-tab switches, titles and positions; only Content
        // and Feed carry positions, 0 and 1.
        settings("{\"course\":{\"CONFIG_PAID_COURSE_TABS\":\"1\"},\"paid_course\":{\"PC_LIVE_UPCOMING\":\"1\",\"PC_LIVE_UPCOMING_TITLE\":\"Live\","
                + "\"PC_RECORDED\":\"1\",\"PC_RECORDED_TITLE\":\"Content\",\"PC_RECORDED_POSITION\":\"0\",\"PC_TEST\":\"1\",\"PC_TEST_TITLE\":\"Test\","
                + "\"PC_FEED\":\"1\",\"PC_FEED_TITLE\":\"Feed\",\"PC_FEED_POSITION\":\"1\",\"PC_QUIZ\":\"1\",\"PC_QUIZ_TITLE\":\"Quiz\","
                + "\"PC_MY_DOUBTS\":\"1\",\"PC_MY_DOUBTS_TITLE\":\"My Doubts\",\"PC_DEMO\":\"1\",\"PC_DEMO_TITLE\":\"Demo\"}}");
        selectedCourse("{\"id\":\"7\",\"enable_tabs_control\":\"0\"}");
        open("1");
        // Demo is for courses not bought; the rest move to their positions.
        List<String> expected = List.of("Content", "Feed", "Live", "Test", "My Doubts", "Quiz");
        // Tabs without a position follow in the screen's own order, Live, Test, My Doubts, Quiz,
        // not the order of the settings JSON.
        assertEquals(expected, tabTitles());
        // Six tabs switch the bar to scrollable mode.
        assertEquals(TabLayout.MODE_SCROLLABLE, tabs().getTabMode());
        assertTrue(page(1) instanceof FeedFragment);
        assertTrue(page(4) instanceof DoubtsFragment);
        // A second live answer rebuilds the tabs; the titles are unchanged, so no tab is added
        // twice.
        course.onUpcomingLiveLoaded(new UpcomingLiveModel());
        assertEquals(expected, tabTitles());
    }

    @Test
    public void vodTabsPutFirstOpenTheirVodCourses() {
        settings("{\"course\":{\"VOD_COURSES\":\"1\",\"VOD_TITLE\":\"VOD\",\"RECORDED_TAB_NAME\":\"Content\"}}");
        // "77, 88" splits into two ids with the space trimmed, giving VOD 1 for 77 and VOD 2 for
        // 88; vod_as_first puts them before the course's own tabs.
        selectedCourse("{\"id\":\"7\",\"vod_courses\":\"77, 88\",\"vod_as_first\":\"1\"}");
        open("1");
        assertEquals(List.of("VOD 1", "VOD 2", "Live", "Test", "Content"), tabTitles());
        assertTrue(page(1) instanceof RecordedCourseFragment);
        // VOD 2's page is a recorded-course page for course 88, not the opened course 7.
        assertEquals("88", page(1).getArguments().getString("courseid"));
        assertTrue(page(2) instanceof LiveUpcomingFragment);
        assertEquals("7", page(2).getArguments().getString("courseid"));
        // The course's own recorded tab, Content, comes last and points at course 7.
        assertTrue(page(4) instanceof RecordedCourseFragment);
        assertEquals("7", page(4).getArguments().getString("courseid"));
    }

    @Test
    public void theRequestFormButtonAddsTheFormForTheCourse() {
        settings("{\"course\":{\"SHOW_REQUEST_FORM_IN_MY_COURSES\":\"1\",\"RECORDED_TAB_NAME\":\"Content\"}}");
        open("1");
        View button = (View) course.binding.extraView;
        // With this setting the request form button shows and primaryView hides.
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(View.GONE, course.binding.primaryView.getVisibility());
        button.performClick();
        // The form is added by a fragment transaction, run when the looper idles, under the tag
        // RequestFormFragment.
        shadowOf(getMainLooper()).idle();
        Fragment form = activity.getSupportFragmentManager().findFragmentByTag("RequestFormFragment");
        assertTrue(form instanceof RequestFormFragment);
        assertEquals("7", form.getArguments().getString("courseid"));
    }

    @Test
    public void offlineTheNoInternetLayoutShowsAndWithoutTheSettingNoFormButton() {
        // No active network makes the screen show its offline layout in bodyView in place of the
        // tabs and pager.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        open("1");
        assertEquals(View.VISIBLE, course.binding.bodyView.getVisibility());
        assertEquals(View.GONE, ((View) course.binding.cardView).getVisibility());
        assertEquals(View.GONE, ((ViewPager) course.binding.titleView).getVisibility());
        // No settings are stored here, so the form button stays hidden as well.
        assertEquals(View.GONE, ((View) course.binding.extraView).getVisibility());
    }

    @Test
    public void aFailedLiveAnswerStillShowsTheDefaultTabs() throws Exception {
        // null makes live_upcoming answer HTTP 500.
        liveUpcoming = null;
        open("0");
        waitFor(() -> tabs().getTabCount() > 0);
        // For a course not bought, Demo comes first, and without a live class Content shows before
        // Live and Test.
        assertEquals(List.of("Demo", "Content", "Live", "Test"), tabTitles());
        assertTrue(page(0) instanceof DemoFragment);
    }
}
