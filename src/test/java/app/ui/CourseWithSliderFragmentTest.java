/*
 * Launches SliderCourseActivity with id "7", and optionally a class_id, against a MockWebServer,
 * then waits for the CourseWithSliderFragment in the content area. The tests check its slider,
 * testimonials and course tabs. GET answers come from the answers map keyed by path, any request
 * carrying class_id is rewritten to a single course, and each path is recorded with its query.
 * Course pages are reached through the fragment's child fragment manager, and the last test drives
 * CourseRefreshListener and AdapterUpdater on a loaded CourseListFragment.
 */
package app.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestServer.waitFor;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.material.tabs.TabLayout;
import com.smarteist.autoimageslider.SliderView;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.model.CourseModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import api.ApiClient;
import app.databinding.CardSliderBinding;
import app.pager.FragmentTabAdapter;
import app.payment.ui.AppConfig;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import testing.TestServer;

@RunWith(RobolectricTestRunner.class)
public class CourseWithSliderFragmentTest {
    private final MockWebServer server = new MockWebServer();
    @Rule public final TestServer testServer = new TestServer(server);
    // Server answers by path; a path not listed answers 500.
    private final Map<String, String> answers = new HashMap<>();
    /**
     * Shared between the server thread and waitFor on the test thread.
     */
    private final CopyOnWriteArrayList<String> requests = new CopyOnWriteArrayList<>();
    private final Context context = RuntimeEnvironment.getApplication();
    private SliderCourseActivity activity;
    private CourseWithSliderFragment screen;

    @Before
    public void setUp() throws Exception {
        answers.put("/sliders", "[{\"title\":\"Batch A\",\"image\":\"\"},{\"title\":\"Batch B\",\"image\":\"\"}]");
        answers.put("/testimonials", "[{\"name\":\"Priya\",\"message\":\"Great classes\"}]");
        answers.put("/social_links", "[]");
        // Two courses in two categories; the categories list puts For All and My Courses before
        // them.
        answers.put("/courses", "[{\"id\":\"1\",\"course_name\":\"SSC CGL\",\"exam_category\":\"SSC\"},{\"id\":\"2\",\"course_name\":\"IBPS PO\",\"exam_category\":\"Banking\"}]");
        answers.put("/course_categories", "[{\"exam_category\":\"For All\"},{\"exam_category\":\"My Courses\"},{\"exam_category\":\"SSC\"},{\"exam_category\":\"Banking\"}]");
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The full path with its query is stored, so "/courses" and "/courses?class_id=2"
                // are distinct entries.
                requests.add(request.getPath());
                String body = answers.get(request.getRequestUrl().encodedPath());
                // Any known path asked with a class_id query answers with one course, RRB NTPC,
                // which tells the class reload apart from the plain list.
                if (body != null && request.getRequestUrl().queryParameter("class_id") != null) body = "[{\"id\":\"3\",\"course_name\":\"RRB NTPC\"}]";
                return body == null ? new MockResponse().setResponseCode(500) : new MockResponse().setBody("{\"data\":" + body + "}");
            }
        });
    }

    private void launch(String classId) throws Exception {
        // Page 2's arguments must carry this "7" as their id.
        Intent intent = new Intent(context, SliderCourseActivity.class).putExtra("id", "7");
        if (classId != null) intent.putExtra("class_id", classId);
        activity = Robolectric.buildActivity(SliderCourseActivity.class, intent).setup().get();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(android.R.id.content) != null);
        screen = (CourseWithSliderFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Both the slider and testimonial requests must have arrived before a test reads the
        // screen.
        waitFor(() -> requests.contains("/sliders") && requests.contains("/testimonials"));
    }

    private CourseListFragment coursePage() throws Exception {
        // The pager may create several pages, and only the resumed CourseListFragment is the
        // current one. Its adapter is then polled until the load yields items.
        waitFor(() -> screen.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CourseListFragment && f.isResumed()));
        CourseListFragment page = (CourseListFragment) screen.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CourseListFragment && f.isResumed()).findFirst().get();
        waitFor(() -> page.courseAdapter.getItemCount() > 0);
        return page;
    }

    @Test
    public void autoCyclingSliderAndTestimonialsShowTheirRecords() throws Exception {
        launch(null);
        waitFor(() -> screen.sliderList.size() == 2);
        SliderView slider = (SliderView) screen.binding.slider;
        assertEquals(View.VISIBLE, ((View) screen.binding.homeVideo).getVisibility());
        assertEquals(View.GONE, ((CardSliderBinding) screen.binding.cardSliderLayout).getRelativeRoot().getVisibility());
        // The slider cycles every 10 s, while the card slider stays hidden and the home video
        // shows.
        assertEquals(10, slider.getScrollTimeInSec());
        waitFor(() -> ((View) screen.binding.testimonialsLayout).getVisibility() == View.VISIBLE);
        // One testimonial from the server gives one carousel card.
        assertEquals(1, ((CardSliderViewPager) screen.binding.testimonialSlider).getAdapter().getItemCount());
    }

    @Test
    public void failedSlidersAndNoTestimonialsLeaveTheSliderEmptyAndHideTheCarousel() throws Exception {
        // Sliders now answer 500 and testimonials an empty list.
        answers.remove("/sliders");
        answers.put("/testimonials", "[]");
        launch(null);
        shadowOf(getMainLooper()).idle();
        assertTrue(screen.sliderList.isEmpty());
        assertEquals(View.GONE, ((View) screen.binding.testimonialsLayout).getVisibility());
    }

    @Test
    public void courseTabsAreTrendingDoubtsAllCoursesAndTheCategoriesEachOpeningItsPage() throws Exception {
        launch(null);
        TabLayout tabs = (TabLayout) screen.binding.courseTabs;
        ViewPager2 pager = (ViewPager2) screen.binding.courseTabsViewPager;
        // Tabs start with Trending, Doubts and All courses, then each category except For All, in
        // server order.
        assertEquals(Arrays.asList("Trending", "Doubts", "All courses", "My Courses", "SSC", "Banking"), screen.tabList);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals(6, tabs.getTabCount());
        assertEquals("SSC", tabs.getTabAt(4).getText().toString());
        FragmentTabAdapter pages = (FragmentTabAdapter) pager.getAdapter();
        // Trending, Doubts and My Courses get their own page types; All courses and each category
        // get a CourseListFragment.
        Class<?>[] expected = {TrendingFragment.class, TelegramFragment.class, CourseListFragment.class, PlaceholderFragment.class, CourseListFragment.class, CourseListFragment.class};
        for (int i = 0; i < 6; i++) assertEquals(expected[i], pages.createFragment(i).getClass());
        assertEquals("7", pages.createFragment(2).getArguments().getString("id"));
        // Selecting tab 2 moves the pager there, and its page shows both courses.
        tabs.selectTab(tabs.getTabAt(2));
        shadowOf(getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, coursePage().courseAdapter.getItemCount());
        // Moving the pager to 5 selects tab 5, so tabs and pager stay in step both ways.
        pager.setCurrentItem(5);
        shadowOf(getMainLooper()).idle();
        assertEquals(5, tabs.getSelectedTabPosition());
    }

    @Test
    public void aSingleTabLoadsStraightIntoTheContainer() throws Exception {
        // Trending is turned off through the stored settings JSON, and the only category is For
        // All.
        context.getSharedPreferences(ApiClient.SETTINGS, 0).edit().putString(AppConfig.SETTINGS_KEY, "{\"basic\":{\"ENABLE_TRENDING\":\"0\"}}").commit();
        answers.put("/course_categories", "[{\"exam_category\":\"For All\"}]");
        launch(null);
        shadowOf(getMainLooper()).idle();
        // The tab list shrinks to All courses alone.
        assertEquals(Arrays.asList("All courses"), screen.tabList);
        assertEquals(View.GONE, ((View) screen.binding.courseTabs).getVisibility());
        assertEquals(View.VISIBLE, ((View) screen.binding.fragmentContainer).getVisibility());
        // The page is found in the activity's fragment manager, not the screen's child manager.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(((View) screen.binding.fragmentContainer).getId()) instanceof CourseListFragment);
    }

    @Test
    public void courseListReloadsByClassAndItsAdapterUpdaterReportsChanges() throws Exception {
        // Class "2" makes the list request carry class_id=2.
        launch("2");
        ((TabLayout) screen.binding.courseTabs).selectTab(((TabLayout) screen.binding.courseTabs).getTabAt(2));
        CourseListFragment page = coursePage();
        assertTrue(requests.contains("/courses?class_id=2"));
        assertEquals("RRB NTPC", page.courseAdapter.items.get(0).getCourseName());
        // Cleared so the next contains check sees only requests made by the refresh.
        requests.clear();
        page.refreshLayout.setRefreshing(true);
        // With 1, the refresh reloads /courses without the class, giving two courses, and ends the
        // refreshing state.
        new CourseRefreshListener(page, 1).onRefresh();
        waitFor(() -> page.courseAdapter.getItemCount() == 2 && !page.refreshLayout.isRefreshing());
        assertTrue(requests.contains("/courses"));
        RecyclerView list = page.getView().findViewById(co.robin.owyfj.R.id.course_list);
        // The first item is appended again to make three, and AdapterUpdater with 0 then shows
        // three rows.
        page.courseAdapter.items.add(page.courseAdapter.items.get(0));
        new AdapterUpdater(page, 0).run();
        shadowOf(getMainLooper()).idle();
        assertEquals(3, list.getChildCount());
        page.courseAdapter.items.remove(2);
        // After the third item is removed, AdapterUpdater with 1 shows two rows again.
        new AdapterUpdater(page, 1).run();
        shadowOf(getMainLooper()).idle();
        assertEquals(2, list.getChildCount());
    }
}
