/*
 * Tests drive the daily current-affairs list inside a Robolectric-built CurrentAffairsActivity
 * whose requests go to a MockWebServer held by the TestServer rule. Each test queues responses,
 * opens the activity, and then polls with waitFor until the fragment's list or message view
 * reaches the expected state, because the answer arrives off the main thread. Only entries of type
 * "1" are expected to become rows, and row() lays the list out first so its view holders exist
 * before they are read or clicked. The cases cover loading, a success, row clicks, offline, empty
 * data, server failures, a 401 logout and pull-to-refresh.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestServer.waitFor;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.activity.OTPSignInActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.WebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.listeners.CallbackDispatcher;
import co.robin.owyfj.R;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import testing.TestServer;

@RunWith(RobolectricTestRunner.class)
public class DailyCaFragmentTest {
    /**
     * Holds two type "1" entries and one type "2" entry, so a correct screen lists two rows rather
     * than three. The first entry's link ends in .pdf and the third's does not, which the click
     * test relies on to tell the PDF viewer from the web view.
     */
    private static final String ENTRIES = "{\"data\":[{\"type\":\"1\",\"title\":\"Repo rate unchanged\",\"pdf_link\":\"http://x/repo.pdf\"},"
            + "{\"type\":\"2\",\"title\":\"November digest\",\"pdf_link\":\"http://x/nov.pdf\"},"
            + "{\"type\":\"1\",\"title\":\"Sports awards\",\"pdf_link\":\"http://x/awards\"}]}";
    private final MockWebServer server = new MockWebServer();
    /**
     * The rule is handed this server, and the path assertions below show the screen's requests
     * land on it.
     */
    @Rule public final TestServer testServer = new TestServer(server);
    private final Context context = RuntimeEnvironment.getApplication();
    private CurrentAffairsActivity activity;
    private DailyCaFragment fragment;

    /**
     * setup() takes the activity through create, start and resume, so the fragment in
     * android.R.id.content has already sent its request when this returns. Each call builds a new
     * activity, so a second call in one test sends a second request against the next queued
     * response.
     */
    private void open() {
        activity = Robolectric.buildActivity(CurrentAffairsActivity.class).setup().get();
        fragment = (DailyCaFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * The adapter is attached only after the answer is handled, so this is meant to be polled
     * through waitFor; all three conditions must hold at once, so a visible list with the wrong
     * count still fails.
     */
    private boolean listed(int count) {
        RecyclerView list = fragment.recyclerView;
        return list.getVisibility() == View.VISIBLE && list.getAdapter() != null && list.getAdapter().getItemCount() == count;
    }

    /**
     * isShown() is true only if the view and all its ancestors are visible, so a message hidden by
     * a parent fails this check even if its text matches.
     */
    private boolean showsMessage(int message) {
        return fragment.noDataView.isShown() && fragment.noDataView.getText().toString().equals(context.getString(message));
    }

    /**
     * Nothing lays the list out on its own here; without measure and layout into a 720 by 1280 box
     * no holders are bound, findViewHolderForAdapterPosition returns null and reading itemView
     * throws.
     */
    private View row(int position) {
        fragment.recyclerView.measure(0, 0);
        fragment.recyclerView.layout(0, 0, 720, 1280);
        return fragment.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsTheDailyEntriesWithLoadingTextWhileTheRequestRuns() throws Exception {
        // Opened before any response is queued, so the request is still pending and the loading
        // text and refresh spinner can be checked.
        open();
        assertTrue(showsMessage(R.string.please_wait_));
        assertTrue(fragment.swipeRefreshLayout.isRefreshing());
        server.enqueue(new MockResponse().setBody(ENTRIES));
        // takeRequest waits for the request the screen sent, which lets its path and query be
        // checked before the answer is queued.
        RecordedRequest request = server.takeRequest();
        assertEquals("/current_affairs", request.getRequestUrl().encodedPath());
        assertEquals("-1", request.getRequestUrl().queryParameter("start"));
        // Only two rows appear, so position 1 holds the third JSON entry, because the type "2"
        // entry in the middle is skipped.
        waitFor(() -> listed(2));
        assertEquals("Repo rate unchanged", ((TextView) row(0).findViewById(R.id.title)).getText().toString());
        assertEquals("Sports awards", ((TextView) row(1).findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, fragment.noDataView.getVisibility());
        assertTrue(!fragment.swipeRefreshLayout.isRefreshing());
    }

    @Test
    public void tappingAPdfOpensTheViewerAndAnyOtherLinkTheWebView() throws Exception {
        // Queued before open() so the answer is ready as soon as the request comes in.
        server.enqueue(new MockResponse().setBody(ENTRIES));
        open();
        waitFor(() -> listed(2));
        // getNextStartedActivity pops started intents in order, so each check below sees only the
        // intent from the click just before it.
        row(0).performClick();
        Intent pdf = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("http://x/repo.pdf", pdf.getStringExtra("url"));
        assertEquals("Repo rate unchanged", pdf.getStringExtra("title"));
        assertEquals("1", pdf.getStringExtra("save_flag"));
        row(1).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://x/awards", web.getStringExtra("url"));
        assertTrue(web.getBooleanExtra("goBack", false));
    }

    @Test
    public void offlineShowsTheNoInternetTextAndAsksNothing() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the screen is expected to show the offline text, and a request
        // count of zero proves it never contacted the server.
        shadowOf(manager).setActiveNetworkInfo(null);
        open();
        assertTrue(fragment.noInternetView.isShown());
        assertEquals(context.getString(R.string.no_internet_), fragment.noInternetView.getText().toString());
        assertEquals(View.GONE, fragment.recyclerView.getVisibility());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void noDailyEntryAndNoDataBothShowTheNoDataText() throws Exception {
        // The only entry is of type "2", so nothing survives the filter and the no-data text
        // shows; the "{}" answer after it, which has no data key at all, must give the same text.
        server.enqueue(new MockResponse().setBody("{\"data\":[{\"type\":\"2\",\"title\":\"November digest\",\"pdf_link\":\"http://x/nov.pdf\"}]}"));
        open();
        waitFor(() -> showsMessage(R.string.no_data_available));
        assertEquals(View.GONE, fragment.recyclerView.getVisibility());

        server.enqueue(new MockResponse().setBody("{}"));
        open();
        waitFor(() -> showsMessage(R.string.no_data_available));
    }

    @Test
    public void eachFailureShowsItsOwnMessage() throws Exception {
        // A 500 and a connection dropped before any reply must give two different messages, so the
        // two cases reach the screen by different paths.
        server.enqueue(new MockResponse().setResponseCode(500));
        open();
        waitFor(() -> showsMessage(R.string.no_response_from_server));
        assertTrue(!fragment.swipeRefreshLayout.isRefreshing());

        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        open();
        waitFor(() -> showsMessage(R.string.server_not_responding));
    }

    @Test
    public void unauthorisedShowsSessionTimeoutAndLogsOut() throws Exception {
        // A stored token lets the final check prove the 401 path wipes LOGIN_PREFS entirely rather
        // than leaving it untouched.
        context.getSharedPreferences(BaseFragment.LOGIN_PREFS, 0).edit().putString("token", "t").commit();
        server.enqueue(new MockResponse().setResponseCode(401));
        open();
        // The toast appears only after the answer is handled off the main thread, so it is polled
        // for instead of read at once.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(context.getString(R.string.session_timeout), ShadowToast.getTextOfLatestToast());
        assertTrue(context.getSharedPreferences(BaseFragment.LOGIN_PREFS, 0).getAll().isEmpty());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OTPSignInActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pullToRefreshLoadsTheListAgainThroughTheDispatcher() throws Exception {
        // Answers are served in queue order: the empty list answers the first load and ENTRIES
        // answers the refresh.
        server.enqueue(new MockResponse().setBody("{\"data\":[]}"));
        server.enqueue(new MockResponse().setBody(ENTRIES));
        open();
        waitFor(() -> showsMessage(R.string.no_data_available));
        // Reads SwipeRefreshLayout's private mListener by reflection to confirm the pull is routed
        // through a CallbackDispatcher with caseId 21. Calling onRefresh directly then stands in
        // for the swipe gesture.
        SwipeRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(fragment.swipeRefreshLayout, "mListener");
        assertEquals(21, ((CallbackDispatcher) listener).caseId);
        listener.onRefresh();
        waitFor(() -> listed(2));
        // Exactly two requests means the refresh sent one new load and nothing else was requested.
        assertEquals(2, server.getRequestCount());
    }
}
