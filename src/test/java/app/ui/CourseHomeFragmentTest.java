/*
 * Launches ExampurStyleCourseActivity against a MockWebServer serving canned course and category
 * lists, then waits for the CourseHomeFragment it places in the content area. The tests check the
 * featured list, the category grid, course selection, the drawer and the failure layout. GET
 * answers come from the answers map keyed by path; POSTs always get an empty data object; each
 * request is recorded as method plus path. The last test drives CourseActionListener through a
 * CourseFragment added to the same activity.
 */
package app.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestServer.waitFor;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import co.robin.owyfj.R;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import testing.TestServer;

@RunWith(RobolectricTestRunner.class)
public class CourseHomeFragmentTest {
    private final MockWebServer server = new MockWebServer();
    @Rule public final TestServer testServer = new TestServer(server);
    // Server answers by path; a path not listed answers 500.
    private final Map<String, String> answers = new HashMap<>();
    /**
     * Written by the server thread and read by waitFor on the test thread, hence the copy-on-write
     * list.
     */
    private final CopyOnWriteArrayList<String> requests = new CopyOnWriteArrayList<>();
    private final Context context = RuntimeEnvironment.getApplication();
    private ExampurStyleCourseActivity activity;
    private CourseHomeFragment home;

    @Before
    public void setUp() throws Exception {
        StringBuilder courses = new StringBuilder("[");
        // Builds 13 courses. Ids 1 to 12 are featured and 13 is not; even ids are SSC and odd ones
        // Banking, so no course falls under Teaching, For All or my courses.
        for (int i = 1; i <= 13; i++) {
            courses.append(i > 1 ? "," : "").append("{\"id\":\"").append(i).append("\",\"course_name\":\"Course ").append(i)
                    .append("\",\"is_featured\":\"").append(i <= 12 ? "1" : "0").append("\",\"exam_category\":\"").append(i % 2 == 0 ? "SSC" : "Banking").append("\"}");
        }
        answers.put("/courses", courses.append("]").toString());
        answers.put("/course_categories", "[{\"exam_category\":\"For All\"},{\"exam_category\":\"my courses\"},{\"exam_category\":\"SSC\"},"
                + "{\"exam_category\":\"Banking\"},{\"exam_category\":\"Teaching\"}]");
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request.getMethod() + " " + request.getPath());
                if (request.getMethod().equals("POST")) return new MockResponse().setBody("{\"data\":{}}");
                // The lookup uses the path without its query, so a query string does not change
                // the answer.
                String body = answers.get(request.getRequestUrl().encodedPath());
                // Each body is wrapped as {"data": ...}, and a path missing from the map becomes a
                // 500.
                return body == null ? new MockResponse().setResponseCode(500) : new MockResponse().setBody("{\"data\":" + body + "}");
            }
        });
    }

    private void launch(String filter) throws Exception {
        Intent intent = new Intent(context, ExampurStyleCourseActivity.class);
        // Without the extra there is no filter; launch("ach") passes one.
        if (filter != null) intent.putExtra("filter", filter);
        activity = Robolectric.buildActivity(ExampurStyleCourseActivity.class, intent).setup().get();
        // The fragment appears after setup returns, so the test polls for it, then idles the
        // looper so posted work finishes.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(android.R.id.content) != null);
        home = (CourseHomeFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        shadowOf(getMainLooper()).idle();
    }

    private static String text(RecyclerView recycler, int position, int id) {
        View item = recycler.findViewHolderForAdapterPosition(position).itemView;
        // An id of 0 means the item view itself is the TextView, as in the category grid.
        return ((TextView) (id == 0 ? item : item.findViewById(id))).getText().toString();
    }

    @Test
    public void tenFeaturedCoursesFirstAndScrollingToTheBottomShowsTheNext() throws Exception {
        launch(null);
        RecyclerView featured = (RecyclerView) home.courseHomeBinding.featuredVideosRecycler;
        // Only 10 of the 12 featured courses show at first, and course 13 is never featured.
        assertEquals(10, featured.getAdapter().getItemCount());
        assertEquals("Course 1", text(featured, 0, R.id.course_name));
        // Each time the list reaches its bottom the next featured course is added, until all 12 show.
        for (int shown = 11; shown <= 12; shown++) {
            featured.scrollBy(0, 10000);
            // 500 ms of looper time lets the next course be appended once the bottom is reached.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
            assertEquals(shown, featured.getAdapter().getItemCount());
        }
        // A further scroll past all 12 adds nothing, since no featured course is left.
        featured.scrollBy(0, 10000);
        shadowOf(getMainLooper()).idle();
        assertEquals(12, featured.getAdapter().getItemCount());
        assertEquals("Course 12", text(featured, 11, R.id.course_name));
    }

    @Test
    public void categoryGridLeavesOutForAllMyCoursesAndEmptyOnesOrKeepsTheFilterMatches() throws Exception {
        launch(null);
        RecyclerView grid = (RecyclerView) home.courseHomeBinding.examCategoryRecycler;
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Of the five categories only SSC and Banking remain: For All and my courses are left out,
        // and Teaching has no course.
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("SSC", text(grid, 0, 0));
        assertEquals("Banking", text(grid, 1, 0));
        // Filter "ach" matches only "Teaching". It is kept even though no course has that
        // category, so a filter match wins over dropping empty categories.
        launch("ach");
        grid = (RecyclerView) home.courseHomeBinding.examCategoryRecycler;
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("Teaching", text(grid, 0, 0));
    }

    @Test
    public void pickingACourseRecordsItAndTheDrawerOpensInMainActivity() throws Exception {
        launch(null);
        RecyclerView featured = (RecyclerView) home.courseHomeBinding.featuredVideosRecycler;
        featured.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The tapped course is stored as JSON under SELECTED_COURSE; position 1 is Course 2.
        assertTrue(home.prefs.getString("SELECTED_COURSE", "").contains("\"course_name\":\"Course 2\""));
        home.openNavigationDrawer();
        // Inside ExampurStyleCourseActivity the drawer call shows no popup menu.
        assertNull(ShadowPopupMenu.getLatestPopupMenu());
        // Hosted by MainActivity (with no featured courses cached, so nothing casts it to the course host).
        context.getSharedPreferences(BaseFragment.APP_PREFS, 0).edit().clear().commit();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        CourseHomeFragment inMain = new CourseHomeFragment();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.content, inMain).commitNow();
        inMain.openNavigationDrawer();
        // In MainActivity the same call shows a popup menu.
        assertNotNull(ShadowPopupMenu.getLatestPopupMenu());
    }

    @Test
    public void aFailedAnswerShowsTheNoNetworkLayout() throws Exception {
        // With no answers, every GET returns 500.
        answers.clear();
        launch(null);
        // The no-network layout replaces both lists.
        assertEquals(View.VISIBLE, ((View) home.courseHomeBinding.noNetworkLayout).getVisibility());
        assertEquals(View.GONE, ((View) home.courseHomeBinding.featuredVideosRecycler).getVisibility());
        assertEquals(View.GONE, ((View) home.courseHomeBinding.examCategoryRecycler).getVisibility());
    }

    @Test
    public void courseActionsStoreAndOpenTheInstalmentsOrNotifyAndOrder() throws Exception {
        launch(null);
        CourseFragment course = new CourseFragment();
        activity.getSupportFragmentManager().beginTransaction().add(course, "course").commitNow();
        // Index 2 of featuredCourses is Course 3.
        CourseModel model = home.featuredCourses.get(2);
        // Action 0 stores the course as JSON under COURSE_INSTALLMENT_MODEL in the course
        // fragment's prefs and opens the instalment screen; the view argument is null.
        new CourseActionListener(course, model, 0).onClick(null);
        assertTrue(course.prefs.getString("COURSE_INSTALLMENT_MODEL", "").contains("\"course_name\":\"Course 3\""));
        assertEquals(CourseInstallmentActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Action 1 posts a purchase notification and a custom order, then toasts that payment is
        // pending.
        new CourseActionListener(course, model, 1).onClick(null);
        waitFor(() -> requests.contains("POST /purchase_notifications") && requests.contains("POST /custom_orders"));
        waitFor(() -> "Order placed for Course 3; payment pending".equals(ShadowToast.getTextOfLatestToast()));
    }
}
