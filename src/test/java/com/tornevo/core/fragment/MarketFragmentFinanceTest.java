/*
 * Tests MarketFragmentFinance against a MockWebServer that the TestServer rule starts and points
 * ApiClient's base URL at. Each test fills the answers map by path, or leaves paths out so that
 * they fail. It then places the fragment in MainActivity's content container and polls with
 * waitForData until the asynchronous sections show the expected state. The sections can answer in
 * any order. The tests cover how many rows each list gets, the ticker's slow scroller, taps and
 * long-presses that start activities, the shortcut tiles' animated scrolls, and how the screen
 * hides its sections when an answer fails or is empty.
 */
package com.tornevo.core.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewsWebViewActivity;
import com.tornevo.core.activity.SearchSharesActivity;
import com.tornevo.core.activity.ShareDetailPageActivity;
import com.tornevo.core.activity.TrendingNewsListActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.adapter.TopLoosersAdapter;
import co.robin.owyfj.R;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import testing.TestServer;

@RunWith(RobolectricTestRunner.class)
public class MarketFragmentFinanceTest {
    /**
     * Shared with the rule below. The rule's before() starts this server and writes its root URL
     * into ApiClient's settings. That happens before setUp runs, and after() shuts the server
     * down.
     */
    private final MockWebServer server = new MockWebServer();
    @Rule public final TestServer testServer = new TestServer(server);
    // Server answers by path; a path not listed fails (HTTP 500).
    private final Map<String, String> answers = new HashMap<>();
    private final Context context = RuntimeEnvironment.getApplication();
    private MainActivity activity;
    private MarketFragmentFinance market;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // encodedPath leaves out any query string, so a request such as
                // /top_gainers?page=1 still matches the /top_gainers key.
                String body = answers.get(request.getRequestUrl().encodedPath());
                // Every answer is wrapped in a data object. For example, the body [] given for
                // /top_gainers is served as {"data":[]}.
                return body == null ? new MockResponse().setResponseCode(500) : new MockResponse().setBody("{\"data\":" + body + "}");
            }
        });
    }

    /**
     * Fills every path the screen asks for. Each answer has the counts the tests expect: two
     * indices for the ticker, and two losers, the second with an empty ticker_id and no price, for
     * the no-id tap case.
     */
    private void answerEverySection() {
        answers.put("/sensex_nifty", "[{\"name\":\"SENSEX\",\"price\":\"81000\",\"change\":\"+1%\"},{\"name\":\"NIFTY\",\"price\":\"24000\",\"change\":\"+1%\"}]");
        answers.put("/featured_stocks", "[{\"name\":\"Asian Steel\",\"price\":\"912\",\"change\":\"+1%\"}]");
        answers.put("/top_gainers", "[{\"ticker_id\":\"ASTL\",\"name\":\"Asian Steel\",\"price\":\"912\",\"change\":\"+4%\"}]");
        answers.put("/top_loosers", "[{\"ticker_id\":\"CPWR\",\"name\":\"Coastal Power\",\"price\":\"318\",\"change\":\"-3%\"},{\"ticker_id\":\"\",\"name\":\"No id\"}]");
        answers.put("/trending_news", "[{\"title\":\"Markets close higher\",\"link\":\"https://example.com/n1\"}]");
        answers.put("/commodities", "[{\"name\":\"Gold\",\"price\":\"76410\",\"change\":\"+0.3%\"}]");
        answers.put("/currencies", "[{\"name\":\"USD/INR\",\"price\":\"84.05\",\"change\":\"0%\"}]");
        answers.put("/sliders", "[{\"title\":\"Open an account\",\"image\":\"\",\"link\":\"\"}]");
    }

    // Shown as MainActivity's navigation_markets item shows it.
    private void open() {
        // setup() takes the activity through create, start, resume and visible.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        market = new MarketFragmentFinance();
        // commitNow attaches the fragment synchronously, so market.binding can be used as soon as
        // open() returns.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.content, market, "MyPurchases").commitNow();
    }

    // The screen starts its loading half a second after its view is made, so each round also runs what is due in the next 100 ms.
    private void waitForData(BooleanSupplier condition) throws InterruptedException {
        // TestServer.waitFor runs at most 250 rounds, each a 20 ms sleep followed by idleFor(100
        // ms) on the main looper, and then asserts the condition. That is about five seconds of
        // real time. The half-second delayed load becomes due by the fifth round.
        TestServer.waitFor(Duration.ofMillis(100), condition);
    }

    /**
     * A list with no adapter yet counts as 0, so the conditions can be polled before a section has
     * been filled.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private View row(RecyclerView list, int position) {
        // A RecyclerView makes view holders only during layout. Without this 1000 by 1000 pixel
        // measure and layout, findViewHolderForAdapterPosition would give null and itemView would
        // throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent next() {
        // Each call removes the next recorded start from the queue, and null means nothing further
        // was started. The tests therefore call it once per expected start, and a null result
        // proves a tap opened nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void everySectionFillsFromTheServerAndTheTickerGlides() throws Exception {
        answerEverySection();
        open();
        // The sections answer in any order: wait for all of them.
        waitForData(() -> count(market.binding.currenciesRecycler) == 1 && count(market.binding.tickerRecyclerView) > 0
                && count(market.binding.featuredStocksRecycler) == 1 && count(market.binding.topGainersRecycler) == 1
                && count(market.binding.topLoosersRecycler) == 2 && count(market.binding.trendingNewsRecycler) == 1
                && count(market.binding.commoditiesRecycler) == 1 && count(market.binding.indexesRecycler) == 3);
        // Each index once, not twice.
        assertEquals(2, count(market.binding.tickerRecyclerView));
        // The other lists are checked again after the wait so that a failing count is reported by
        // its own assertion.
        assertEquals(1, count(market.binding.featuredStocksRecycler));
        assertEquals(1, count(market.binding.topGainersRecycler));
        assertEquals(2, count(market.binding.topLoosersRecycler));
        assertEquals(1, count(market.binding.trendingNewsRecycler));
        assertEquals(1, count(market.binding.commoditiesRecycler));
        assertEquals(3, count(market.binding.indexesRecycler));
        // The testimonials block is expected to be visible once the data has loaded.
        assertEquals(View.VISIBLE, market.binding.testimonialsMainBinding.getLinearRoot().getVisibility());
        // This is waited for separately because the slider is set to back-and-forth cycling at a
        // different moment from when the lists fill.
        waitForData(() -> market.binding.slider.getAutoCycleDirection() == SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
        // The ticker's scrolls go through the slow scroller.
        market.binding.tickerRecyclerView.smoothScrollToPosition(1);
        // The scroll has only been started and no frames have run yet, so the layout manager still
        // reports it as smooth-scrolling.
        assertTrue(market.binding.tickerRecyclerView.getLayoutManager().isSmoothScrolling());
        // The expected speed is 3500 divided by densityDpi milliseconds per pixel. At
        // Robolectric's default 160 dpi that gives 21.875 ms per pixel. LinearSmoothScroller's
        // default is 25 divided by densityDpi, so this is 140 times slower.
        assertEquals(3500f / 160, new TickerSmoothScroller(activity).calculateSpeedPerPixel(context.getResources().getDisplayMetrics()), 0.01f);
    }

    @Test
    public void listTapsOpenTheShareTheNewsOrTheShareSheet() throws Exception {
        answerEverySection();
        open();
        waitForData(() -> count(market.binding.trendingNewsRecycler) == 1 && count(market.binding.topLoosersRecycler) == 2
                && count(market.binding.topGainersRecycler) > 0);
        // The first gainer row carries ticker_id ASTL from the /top_gainers answer.
        row(market.binding.topGainersRecycler, 0).performClick();
        Intent share = next();
        assertEquals(ShareDetailPageActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("ASTL", share.getStringExtra("TICKER_ID"));
        // A share with no ticker id opens nothing.
        market.onTopLooserClicked(((TopLoosersAdapter) market.binding.topLoosersRecycler.getAdapter()).items.get(1));
        assertNull(next());
        // A news row's tap passes the item's link to NewsWebViewActivity as the url extra.
        row(market.binding.trendingNewsRecycler, 0).performClick();
        Intent news = next();
        assertEquals(NewsWebViewActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("https://example.com/n1", news.getStringExtra("url"));
        // A long press opens a chooser instead, which is the share sheet.
        row(market.binding.trendingNewsRecycler, 0).performLongClick();
        assertEquals(Intent.ACTION_CHOOSER, next().getAction());
    }

    @Test
    public void searchOpensTheShareSearchAndViewAllTheNewsList() throws Exception {
        // No answers are set, so every request gets HTTP 500 and the news list stays empty.
        open();
        // Before any news: "view all" does nothing and the news shortcut says so.
        market.binding.viewAllTrendingNews.performClick();
        assertNull(next());
        // Jumping to the news section when it has no items shows a toast instead of scrolling.
        market.scrollToTrendingNews();
        assertEquals("No data found", ShadowToast.getTextOfLatestToast());
        market.binding.searchClick.performClick();
        assertEquals(SearchSharesActivity.class.getName(), next().getComponent().getClassName());
        answerEverySection();
        // Loads the data again with answers now in place, without rebuilding the screen.
        market.sensexDataViewModel.fetchMarketData(market);
        waitForData(() -> market.trendingNewsList.size() == 1);
        market.binding.viewAllTrendingNews.performClick();
        assertEquals(TrendingNewsListActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void shortcutTilesAnimateTheScrollToTheirSection() throws Exception {
        answerEverySection();
        open();
        waitForData(() -> count(market.binding.topLoosersRecycler) == 2 && count(market.binding.currenciesRecycler) == 1
                && count(market.binding.indexesRecycler) > 1);
        // A 400 by 200 pixel viewport is far shorter than the content, so the losers section lies
        // below the top and reaching it needs a real scroll.
        market.binding.nestedScroll.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        market.binding.nestedScroll.layout(0, 0, 400, 200);
        int losersTop = market.binding.topLoosersCvr.getTop();
        assertTrue(losersTop > 0);
        // The index tile at position 1 is the shortcut to the losers section.
        row(market.binding.indexesRecycler, 1).performClick();
        // 600 ms of looper time lets the animated scroll finish. It must end exactly at the
        // section's top, with the section flush with the viewport's top edge.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(losersTop, market.binding.nestedScroll.getScrollY());
    }

    @Test
    public void failedOrEmptyAnswersHideTheirSections() throws Exception {
        // Only /top_gainers answers, and with an empty list. Every other path fails with 500, so
        // both the empty case and the failure case are covered.
        answers.put("/top_gainers", "[]");
        open();
        // Runs the half-second delayed start of the loading.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        // The sections answer in any order: wait until each has hidden itself.
        View[] sections = {market.binding.currenciesCvr, market.binding.topGainersCvr, market.binding.tickerRecyclerView,
                market.binding.featuredStocksCvr, market.binding.topLoosersCvr, market.binding.trendingNewsCvr, market.binding.commoditiesCvr};
        // The indexes list is absent from this array, so it is not expected to hide.
        waitForData(() -> Arrays.stream(sections).allMatch(section -> section.getVisibility() == View.GONE));
        // With the gainers section hidden, its shortcut shows the no-data toast instead of
        // scrolling.
        market.scrollToTopGainer();
        assertEquals("No data found", ShadowToast.getTextOfLatestToast());
        // Refreshing builds the main screen again.
        market.refreshMainScreen();
        // The refresh's work is posted, so the looper must idle before the old activity has been
        // destroyed.
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isDestroyed());
    }
}
