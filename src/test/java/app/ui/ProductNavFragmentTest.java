/*
 * Drives the store screen, reached from MainActivity's main menu, against a MockWebServer keyed by
 * path with query. It checks the slider, testimonials, two-column product grid, paging and close
 * actions. Scrolling the grid to its bottom asks for the next page at the count already held, e.g.
 * start=20 after 20 products, showing a null placeholder item and setting loadingMore until the
 * page is handled. heldPath with the release latch lets a test keep one page pending while it
 * scrolls, and tearDown opens the latch so no dispatch stays blocked after the test.
 */
package app.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestServer.waitFor;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.islamkhsh.CardSliderViewPager;
import com.tornevo.core.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;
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
public class ProductNavFragmentTest {
    private final MockWebServer server = new MockWebServer();
    @Rule public final TestServer testServer = new TestServer(server);
    // Server answers by path and query ("/products?start=0" ...); anything not listed answers 500.
    private final Map<String, String> answers = new HashMap<>();
    /**
     * Full paths with queries in arrival order; copy-on-write since the server thread writes while
     * the test thread reads.
     */
    private final CopyOnWriteArrayList<String> requests = new CopyOnWriteArrayList<>();
    // A request for this path waits for release, as a slow answer does.
    private volatile String heldPath;
    /**
     * One-shot: once counted down, later requests for the held path pass straight through.
     */
    private final CountDownLatch release = new CountDownLatch(1);
    private ActivityController<MainActivity> controller;
    private ProductNavFragment store;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // getPath keeps the query, so each page offset is its own key in answers.
                String path = request.getPath();
                requests.add(path);
                // Blocks the server's dispatch thread, not the test thread, so the app sees a slow
                // answer.
                if (path.equals(heldPath)) release.await();
                String body = answers.get(path);
                // A path not in answers, including any held path, gets HTTP 500.
                return body == null ? new MockResponse().setResponseCode(500) : new MockResponse().setBody("{\"data\":" + body + "}");
            }
        });
    }

    @After
    public void tearDown() {
        release.countDown();
    }

    /**
     * JSON array of products with ids from up to to minus one, all priced 99; products(20, 24)
     * gives ids 20 to 23.
     */
    private static String products(int from, int to) {
        StringBuilder s = new StringBuilder("[");
        for (int i = from; i < to; i++) {
            s.append(i > from ? "," : "").append("{\"id\":\"").append(i).append("\",\"title\":\"Book ").append(i).append("\",\"price\":\"99\"}");
        }
        return s.append("]").toString();
    }

    // Opens the store as a user does: the main menu's Store item.
    private void openStore() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The drawer shows a popup menu; choosing navigation_zone and idling the looper commits
        // the store into content.
        controller.get().openDrawer();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.navigation_zone, 0);
        shadowOf(getMainLooper()).idle();
        store = (ProductNavFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private String title(int position) {
        RecyclerView grid = store.binding.allProductsRecycler;
        // Each grid row shows its title in android.R.id.text1; the row must already be laid out.
        return ((TextView) grid.findViewHolderForAdapterPosition(position).itemView.findViewById(android.R.id.text1)).getText().toString();
    }

    @Test
    public void storeShowsSliderTestimonialsAndProducts() throws Exception {
        answers.put("/sliders", "[{\"title\":\"Books sale\",\"image\":\"\"},{\"title\":\"New arrivals\",\"image\":\"\"}]");
        answers.put("/testimonials", "[{\"name\":\"Priya\",\"message\":\"Fast delivery\"}]");
        answers.put("/products?start=0", products(0, 3));
        openStore();
        // Waits on all three fetches together, since they land independently.
        waitFor(() -> store.productAdapter.getItemCount() == 3 && store.binding.slider.findViewById(R.id.slider_title) != null
                && store.binding.testimonialsLayout.getRelativeRoot().getVisibility() == View.VISIBLE);
        assertEquals("Books sale", ((TextView) store.binding.slider.findViewById(R.id.slider_title)).getText().toString());
        // The card slider stays hidden while the banner slider holds the records.
        assertEquals(View.GONE, store.binding.cardSliderLayout.getRelativeRoot().getVisibility());
        assertEquals(1, ((CardSliderViewPager) store.binding.testimonialsLayout.slider).getAdapter().getItemCount());
        assertEquals(2, ((androidx.recyclerview.widget.GridLayoutManager) store.binding.allProductsRecycler.getLayoutManager()).getSpanCount());
        assertEquals("Book 0", title(0));
    }

    @Test
    public void gridPagesAtTheBottomAndSkipsProductsItHolds() throws Exception {
        answers.put("/products?start=0", products(0, 20));
        answers.put("/products?start=20", products(20, 24));
        // Offset 24 answers the same ids 20 to 23 as offset 20, to check repeats are skipped.
        answers.put("/products?start=24", products(20, 24));
        openStore();
        RecyclerView grid = store.binding.allProductsRecycler;
        waitFor(() -> store.productAdapter.getItemCount() == 20);
        // Scrolling far past the end reaches the bottom, and the next page starts at once, as the
        // assertions just after check without waiting.
        grid.scrollBy(0, 100000);
        // The placeholder row shows while the page at offset 20 loads.
        assertTrue(store.loadingMore);
        // The placeholder is a null item at index 20, right after the 20 products.
        assertNull(store.productAdapter.items.get(20));
        // 20 plus the 4 from offset 20 gives 24, and loadingMore must also be cleared.
        waitFor(() -> store.productAdapter.getItemCount() == 24 && !store.loadingMore);
        assertTrue(requests.contains("/products?start=20"));
        // The next page brings the same products again: nothing is added, the placeholder goes.
        grid.scrollBy(0, 100000);
        assertTrue(store.loadingMore);
        waitFor(() -> !store.loadingMore);
        assertTrue(requests.contains("/products?start=24"));
        assertEquals(24, store.productAdapter.getItemCount());
        assertFalse(store.productAdapter.items.contains(null));
    }

    @Test
    public void failedAnswersHideTheGridAndTestimonials() throws Exception {
        // No answers are set, so every request gets HTTP 500.
        openStore();
        waitFor(() -> requests.contains("/products?start=0") && requests.contains("/testimonials"));
        waitFor(() -> store.binding.allProductsRecycler.getVisibility() == View.GONE
                && store.binding.testimonialsLayout.getRelativeRoot().getVisibility() == View.GONE);
        // With the slider failed, no slide title view is found.
        assertNull(store.binding.slider.findViewById(R.id.slider_title));
    }

    @Test
    public void failedOrEmptyNextPageDropsThePlaceholderAndEndsPaging() throws Exception {
        answers.put("/products?start=0", products(0, 20));
        // The request for offset 20 waits for release, keeping the placeholder in place.
        heldPath = "/products?start=20";
        openStore();
        RecyclerView grid = store.binding.allProductsRecycler;
        waitFor(() -> store.productAdapter.getItemCount() == 20);
        grid.scrollBy(0, 100000);
        assertTrue(store.loadingMore);
        // The user scrolls on to the placeholder row while the page loads; then the page fails.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        grid.scrollBy(0, 100000);
        // Releasing lets offset 20 answer, and since it is not in answers it gets HTTP 500.
        release.countDown();
        waitFor(() -> !store.productAdapter.items.contains(null));
        // The failed page leaves the 20 products and removes the placeholder.
        assertEquals(20, store.productAdapter.getItemCount());
        // The grid is laid out again at its bottom, but the page is not asked for again.
        for (int i = 0; i < 10; i++) {
            // Sleeps let any late request reach the server, and idling runs further layout passes
            // at the bottom of the grid.
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Exactly one request for offset 20 shows paging stopped after the failure.
        assertEquals(1, requests.stream().filter("/products?start=20"::equals).count());
    }

    @Test
    public void backToMainShowsHomeAndCloseFinishesTheHost() {
        openStore();
        // closeActivity finishes the hosting MainActivity.
        store.closeActivity();
        assertTrue(controller.get().isFinishing());
        // openMainScreen puts HomeFragment in content once the looper idles.
        store.openMainScreen();
        shadowOf(getMainLooper()).idle();
        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.content) instanceof HomeFragment);
    }
}
