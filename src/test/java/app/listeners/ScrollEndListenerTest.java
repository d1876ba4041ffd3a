/*
 * Drives ScrollEndListener against five screens. Each screen gets a scroll view parked at a known
 * offset, a full record list and a first page seeded by hand, and a listener built with the
 * integer mode (0 to 4 here) for that kind of screen. The pattern checked is the same for each:
 * reaching the end adds one null placeholder row and sets isLoading, and after a simulated
 * one-second wait on the main looper the real rows replace it and isLoading is cleared. The
 * instructor home pages over the network through the dispatcher inherited from DispatcherTestBase.
 */
package app.listeners;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestServer.waitFor;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.google.gson.Gson;
import com.tornevo.core.activity.TrendingNewsListActivity;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TrendingNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.adapter.SubjectiveTestAdapter;
import app.databinding.HomeScrollBinding;
import app.databinding.ScrollListBinding;
import app.ui.CourseDetailsFragment;
import app.ui.DispatcherTestBase;
import app.ui.InstructorHomeFragment;
import app.ui.PagedListFragment;
import app.ui.PreviousPaperFragment;
import app.ui.TrendingNewsFragment;
import okhttp3.mockwebserver.MockResponse;

/** ScrollEndListener: each screen's next page once its scroll view reaches the end (a placeholder row while it loads). */
@RunWith(RobolectricTestRunner.class)
public class ScrollEndListenerTest extends DispatcherTestBase {

    /**
     * Only paths starting with /instructors get a canned two-record list; any other path falls
     * through to the base class, so the home test can wait for exactly two adapter rows.
     */
    @Override
    protected MockResponse answer(String path) {
        if (path.startsWith("/instructors")) return new MockResponse().setBody("{\"data\":[{\"id\":\"1\",\"name\":\"Asha\"},{\"id\":\"2\",\"name\":\"Ravi\"}]}");
        return super.answer(path);
    }

    // A scroll view 800 px tall over 2400 px of content, scrolled to its end unless told otherwise.
    private NestedScrollView scrolled(boolean toEnd) {
        NestedScrollView scroll = new NestedScrollView(activity);
        View content = new View(activity);
        content.setMinimumHeight(2400);
        scroll.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2400));
        // NestedScrollView clamps scrollTo against its laid-out child, so measuring and laying out
        // first is what lets the offset below take effect instead of staying at 0.
        scroll.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 480, 800);
        // 2400 px of content in an 800 px viewport gives a maximum scroll of 1600, so 1600 sits
        // exactly at the end while 400 leaves 1200 px still below.
        scroll.scrollTo(0, toEnd ? 1600 : 400);
        return scroll;
    }

    private static <T> List<T> records(Class<T> type, int count) {
        List<T> list = new ArrayList<>();
        // Record i gets id and title both set to the string of i, so record 19 has id "19"; Gson
        // leaves fields the JSON doesn't name unset.
        for (int i = 0; i < count; i++) list.add(new Gson().fromJson("{\"id\":\"" + i + "\",\"title\":\"" + i + "\"}", type));
        return list;
    }

    private void waitOneSecond() {
        // Runs everything due on the main looper within one second of simulated time; the tests
        // expect the delayed page to be in place after it.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    @Test
    public void trendingNewsListShowsFifteenMore() {
        TrendingNewsListActivity news = Robolectric.buildActivity(TrendingNewsListActivity.class).setup().get();
        news.binding = new ScrollListBinding(scrolled(false));
        news.recyclerList = records(TrendingNew.class, 20);
        // 15 of the 20 records are shown, so the remaining page holds 5.
        news.getNewsAdapter().items.addAll(news.recyclerList.subList(0, 15));
        new ScrollEndListener(news, 0).onScrollChanged();
        assertEquals(15, news.getNewsAdapter().getItemCount());

        news.binding = new ScrollListBinding(scrolled(true));
        new ScrollEndListener(news, 0).onScrollChanged();
        // At the end one null placeholder row is appended: 15 + 1 = 16.
        assertEquals(16, news.getNewsAdapter().getItemCount());
        assertNull(news.getNewsAdapter().items.get(15));
        assertTrue(news.isLoading);
        // Further scrolling while the page loads adds nothing.
        new ScrollEndListener(news, 0).onScrollChanged();
        assertEquals(16, news.getNewsAdapter().getItemCount());
        waitOneSecond();
        // The placeholder is gone and the last five are in: 15 + 5 = 20, not 21.
        assertEquals(20, news.getNewsAdapter().getItemCount());
        assertFalse(news.isLoading);
        // All 20 records are shown, so reaching the end again must add no placeholder.
        new ScrollEndListener(news, 0).onScrollChanged();
        assertEquals(20, news.getNewsAdapter().getItemCount());
    }

    @Test
    public void homeAsksForMoreInstructors() throws Exception {
        InstructorHomeFragment home = show(new InstructorHomeFragment());
        home.binding = new HomeScrollBinding(scrolled(true));
        // Mode 1 pages the instructor home over the network instead of from a local list.
        new ScrollEndListener(home, 1).onScrollChanged();
        assertTrue(home.isLoading);
        waitFor(() -> home.instructorAdapter.getItemCount() == 2);
        assertFalse(home.isLoading);
        // The test expects the request to start at offset 0 while the adapter is still empty.
        assertTrue(requests.get(0).startsWith("GET /instructors?offset=0"));
    }

    @Test
    public void seriesListsShowTheNextPage() {
        List<PagedListFragment<TestSeriesModel>> screens = List.of(new CourseDetailsFragment(), new PreviousPaperFragment());
        // Mode 2 maps to screens.get(0), CourseDetailsFragment, and mode 3 to screens.get(1),
        // PreviousPaperFragment.
        for (int mode = 2; mode <= 3; mode++) {
            PagedListFragment<TestSeriesModel> screen = screens.get(mode - 2);
            screen.binding = new ScrollListBinding(scrolled(true));
            screen.recyclerList = records(TestSeriesModel.class, 25);
            screen.recyclerAdapter.items.addAll(screen.recyclerList.subList(0, 10));
            new ScrollEndListener(screen, mode).onScrollChanged();
            // 10 of 25 shown plus one placeholder gives 11; after the wait 20, so these screens
            // add 10 at a time.
            assertEquals(11, screen.recyclerAdapter.getItemCount());
            assertTrue(screen.isLoading);
            waitOneSecond();
            assertEquals(20, screen.recyclerAdapter.getItemCount());
            assertFalse(screen.isLoading);
        }
    }

    @Test
    public void trendingScreenPagesThroughActionRunnable() {
        TrendingNewsFragment trending = new TrendingNewsFragment();
        trending.binding = new ScrollListBinding(scrolled(true));
        trending.recyclerList = records(TestSubjectiveModel.class, 20);
        // new ArrayList copies the 15 records, so the adapter's list is not a view onto
        // recyclerList.
        trending.recyclerAdapter = new SubjectiveTestAdapter(activity, "1", null, new ArrayList<>(trending.recyclerList.subList(0, 15)));
        new ScrollEndListener(trending, 4).onScrollChanged();
        assertEquals(16, trending.recyclerAdapter.getItemCount());
        waitOneSecond();
        assertEquals(20, trending.recyclerAdapter.getItemCount());
        // Id "19" at index 19 shows the appended records kept their order.
        assertEquals("19", trending.recyclerAdapter.items.get(19).getId());
        assertFalse(trending.isLoading);
    }
}
