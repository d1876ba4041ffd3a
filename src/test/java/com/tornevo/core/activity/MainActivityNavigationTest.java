/*
 * Walks the main activity's navigation: the bottom bar's items, the main menu opened from the
 * drawer, and items that start other activities or show a toast. A dispatcher answers every
 * request with an empty list, so screens load without data. Each check idles the main looper and
 * reads the fragment in the content area along with the bar's selected item. One test sets static
 * flags in SecurityConfig, and they are reset after each test.
 */
package com.tornevo.core.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.MarketFragmentFinance;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.ui.DashboardFragment;
import app.ui.DoubtsFragment;
import app.ui.FeedFragment;
import app.ui.HomeFragment;
import app.ui.ProductNavFragment;
import app.ui.StudyPassFragment;
import app.ui.TestFragment;
import app.ui.TimetableFragment;
import co.robin.owyfj.R;
import config.SecurityConfig;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import testing.TestServer;
import ui.DownloadsFragment;
import ui.FolderSubscriptionsFragment;
import ui.FreeCourseFragment;
import ui.HelpFragment;
import ui.JobAlertsFragment;
import ui.MyCoursesFragment;
import ui.MyPurchasesFragment;
import ui.NotificationFragment;
import ui.ShortsFragment;
import ui.SpecialClassesFragment;
import ui.WebViewFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityNavigationTest {
    private final MockWebServer server = new MockWebServer();
    @Rule public final TestServer testServer = new TestServer(server);
    private final Context context = RuntimeEnvironment.getApplication();
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Every list the screens ask for is empty.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"data\":[]}");
            }
        });
        // Built after the dispatcher is set, so its first requests already get empty lists.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        // These static flags outlive a test, so they go back to false for the next one.
        SecurityConfig.screenshotsDisabled = false;
        SecurityConfig.screenRecordingDisabled = false;
    }

    private Fragment shown() {
        // Idles first so any pending fragment change has committed.
        shadowOf(getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private int marked() {
        return activity.bottomNavigationView.getSelectedItemId();
    }

    // Chooses the item from the main menu, as a user does.
    private void choose(int id) {
        activity.openDrawer();
        // performIdentifierAction returns true only when the menu holds the item and handles it,
        // so a missing item fails here.
        assertTrue(ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(id, 0));
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void eachBarItemShowsItsScreenAndTheBarMarksIt() {
        Object[][] items = {
                {R.id.navigation_my_courses, MyCoursesFragment.class},
                {R.id.navigation_feed, FeedFragment.class},
                {R.id.navigation_downloads, DownloadsFragment.class},
                {R.id.navigation_profile, TestFragment.class},
                {R.id.navigation_home, HomeFragment.class},
        };
        for (Object[] item : items) {
            activity.findViewById((Integer) item[0]).performClick();
            assertEquals(item[1], shown().getClass());
            // The bar's selection follows the screen shown.
            assertEquals((int) (Integer) item[0], marked());
        }
        // The profile screen gets the content area's id.
        activity.findViewById(R.id.navigation_profile).performClick();
        assertEquals(R.id.content, shown().requireArguments().getInt("container"));
    }

    @Test
    public void eachMainMenuSectionShowsItsScreenOnTheBar() {
        Object[][] items = {
                {R.id.navigation_markets, MarketFragmentFinance.class},
                {R.id.navigation_zone, ProductNavFragment.class},
                {R.id.navigation_subscriptions, StudyPassFragment.class},
                {R.id.navigation_shorts, ShortsFragment.class},
                {R.id.navigation_special_classes, SpecialClassesFragment.class},
                {R.id.navigation_purchases, MyPurchasesFragment.class},
                {R.id.navigation_free_course, FreeCourseFragment.class},
                {R.id.navigation_notifications, NotificationFragment.class},
                {R.id.navigation_folder_subscriptions, FolderSubscriptionsFragment.class},
                {R.id.navigation_help, HelpFragment.class},
                {R.id.navigation_job_alerts, JobAlertsFragment.class},
                {R.id.navigation_folder_filter, DashboardFragment.class},
                {R.id.navigation_feed, FeedFragment.class},
        };
        for (Object[] item : items) {
            choose((Integer) item[0]);
            assertEquals(item[1], shown().getClass());
            // Sections chosen from the menu still become the bar's selected item.
            assertEquals((int) (Integer) item[0], marked());
            // The bar keeps five places.
            assertEquals(5, activity.bottomNavigationView.getMenu().size());
        }
        // The dashboard's filter is kept for it.
        assertEquals("live", context.getSharedPreferences("app_data", 0).getString("NEW_COURSE_FILTER", null));
    }

    @Test
    public void codeLabAndHelpOpenTheirAddressOrTheBuiltInOne() {
        choose(R.id.navigation_code_lab);
        // Code lab opens its built-in address.
        assertEquals("https://editor.example/code-editor123", shown().requireArguments().getString("url"));
        // Once codeHelpUrl is set, code help opens that address in a WebViewFragment.
        activity.codeHelpUrl = "http://localhost/fixer";
        choose(R.id.navigation_code_help);
        assertEquals(WebViewFragment.class, shown().getClass());
        assertEquals("http://localhost/fixer", shown().requireArguments().getString("url"));
        assertEquals(R.id.navigation_code_help, marked());
    }

    @Test
    public void sectionsWithTheirOwnActivityOpenIt() {
        choose(R.id.navigation_chat);
        assertEquals(AdminUserChatActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        choose(R.id.navigation_broadcast);
        assertEquals(BroadcastActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Broadcast starts its activity and leaves the content area on the home screen.
        assertEquals(HomeFragment.class, shown().getClass());
        choose(R.id.navigation_folder_level);
        assertEquals(FolderLevelCoursesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Opening a section's own activity still marks its item on the bar.
        assertEquals(R.id.navigation_folder_level, marked());
        // No WhatsApp link among the social links yet.
        choose(R.id.navigation_whatsapp_help);
        // The empty lists from the dispatcher leave no link, so a toast shows; the item is still
        // marked.
        assertEquals(context.getString(R.string.whatsapp_help_unavailable), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.navigation_whatsapp_help, marked());
    }

    @Test
    public void anUnknownItemLeavesTheSelectionAsItWas() {
        activity.findViewById(R.id.navigation_feed).performClick();
        // R.id.content is not a navigation item id, so it stands for any unknown item.
        MenuItem unknown = new RoboMenuItem(R.id.content);
        // false means not handled; the feed stays marked and shown.
        assertFalse(activity.navigation.onNavigationItemSelected(unknown));
        assertEquals(R.id.navigation_feed, marked());
        assertEquals(FeedFragment.class, shown().getClass());
    }

    @Test
    public void discussOpensTheDoubtBoard() throws Exception {
        choose(R.id.navigation_discuss);
        Fragment doubts = shown();
        assertEquals(DoubtsFragment.class, doubts.getClass());
        assertEquals(R.id.navigation_discuss, marked());
        // Both fields are read by reflection: the board is not in large-page mode, and its course
        // id is "-1".
        assertEquals(Boolean.FALSE, ReflectionHelpers.getField(doubts, "useLargePage"));
        assertEquals("-1", ReflectionHelpers.getField(doubts, "courseId"));
    }

    @Test
    public void timetableMarksTheWindowSecureWhenCaptureIsBlocked() {
        choose(R.id.navigation_timetable);
        assertEquals(TimetableFragment.class, shown().getClass());
        // With no capture blocking set, the window has no FLAG_SECURE.
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);

        // With screen recording blocked, showing the timetable again sets FLAG_SECURE on the
        // window.
        SecurityConfig.screenRecordingDisabled = true;
        choose(R.id.navigation_timetable);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
    }
}
