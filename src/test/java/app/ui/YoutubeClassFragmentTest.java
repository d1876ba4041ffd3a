/*
 * Opens one exam's free-class list, with the exam passed as "examid", inside its own activity. It
 * checks which of the fragment's views shows for each server outcome: loading, a filled list, no
 * internet, an empty list, an error, a lost session and a pull to refresh. Each test queues its
 * responses on the local server before or after opening, then waits for the expected view state.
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

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.OTPSignInActivity;
import com.tornevo.core.activity.YoutubeClassActivity2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import co.robin.owyfj.R;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import testing.TestServer;

@RunWith(RobolectricTestRunner.class)
public class YoutubeClassFragmentTest {
    /**
     * A full response body, already wrapped in "data", with two classes.
     */
    private static final String TWO_CLASSES = "{\"data\":[{\"title\":\"Percentages\",\"pdf_link\":\"http://x/p.pdf\"},"
            + "{\"title\":\"Syllogisms\",\"pdf_link\":\"http://x/s.pdf\"}]}";
    private final MockWebServer server = new MockWebServer();
    @Rule public final TestServer testServer = new TestServer(server);
    private final Context context = RuntimeEnvironment.getApplication();
    private YoutubeClassActivity2 activity;
    private YoutubeClassFragment fragment;

    private void open() {
        Intent intent = new Intent(context, YoutubeClassActivity2.class).putExtra("examid", "7");
        activity = Robolectric.buildActivity(YoutubeClassActivity2.class, intent).setup().get();
        fragment = (YoutubeClassFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private boolean listed(int count) {
        RecyclerView list = fragment.youtube_classes_rcv;
        // True only when the list is visible, has an adapter and holds exactly count rows.
        return list.getVisibility() == View.VISIBLE && list.getAdapter() != null && list.getAdapter().getItemCount() == count;
    }

    private boolean showsMessage(int message) {
        // isShown also needs every parent visible; the text must match the string resource
        // exactly.
        return fragment.ebookNoData.isShown() && fragment.ebookNoData.getText().toString().equals(context.getString(message));
    }

    @Test
    public void listsTheExamsFreeClassesWithLoadingTextWhileTheRequestRuns() throws Exception {
        open();
        // The server holds the request until an answer is queued.
        assertTrue(showsMessage(R.string.please_wait_));
        // The refresh spinner runs for as long as the request is unanswered.
        assertTrue(fragment.refreshLayout.isRefreshing());
        server.enqueue(new MockResponse().setBody(TWO_CLASSES));
        RecordedRequest request = server.takeRequest();
        assertEquals("/youtube_classes", request.getRequestUrl().encodedPath());
        // type is fixed at 2, and examid comes from the intent extra.
        assertEquals("2", request.getRequestUrl().queryParameter("type"));
        assertEquals("7", request.getRequestUrl().queryParameter("examid"));
        waitFor(() -> listed(2));
        // RecyclerView creates view holders only in a layout pass, so it is measured and laid out
        // at 720×1280 before row 0 is read.
        fragment.youtube_classes_rcv.measure(0, 0);
        fragment.youtube_classes_rcv.layout(0, 0, 720, 1280);
        RecyclerView.ViewHolder first = fragment.youtube_classes_rcv.findViewHolderForAdapterPosition(0);
        assertEquals("Percentages", ((android.widget.TextView) first.itemView.findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, fragment.no_data_layout.getVisibility());
        assertTrue(!fragment.refreshLayout.isRefreshing());
    }

    @Test
    public void offlineShowsTheNoInternetTextAndAsksNothing() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen treat the device as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        open();
        assertTrue(fragment.noInternetText.isShown());
        assertEquals(context.getString(R.string.no_internet_), fragment.noInternetText.getText().toString());
        assertEquals(View.GONE, fragment.youtube_classes_rcv.getVisibility());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void anEmptyListShowsTheNoDataText() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"data\":[]}"));
        open();
        // An empty data array shows the no-data text instead of an empty list.
        waitFor(() -> showsMessage(R.string.no_data_available));
        assertEquals(View.GONE, fragment.youtube_classes_rcv.getVisibility());
    }

    @Test
    public void eachFailureShowsItsOwnMessage() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        open();
        waitFor(() -> showsMessage(R.string.no_response_from_server));
        // The spinner also stops after a failure.
        assertTrue(!fragment.refreshLayout.isRefreshing());

        // Reopening builds a fresh activity; dropping the connection at once gives the
        // server-not-responding text, distinct from the 500's text.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        open();
        waitFor(() -> showsMessage(R.string.server_not_responding));
    }

    @Test
    public void unauthorisedShowsSessionTimeoutAndLogsOut() throws Exception {
        // A stored token gives the login preferences something to clear, so the emptiness check
        // below shows that the 401 wiped them.
        context.getSharedPreferences(BaseFragment.LOGIN_PREFS, 0).edit().putString("token", "t").commit();
        server.enqueue(new MockResponse().setResponseCode(401));
        open();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(context.getString(R.string.session_timeout), ShadowToast.getTextOfLatestToast());
        assertTrue(context.getSharedPreferences(BaseFragment.LOGIN_PREFS, 0).getAll().isEmpty());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OTPSignInActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pullToRefreshLoadsTheListAgain() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"data\":[]}"));
        server.enqueue(new MockResponse().setBody(TWO_CLASSES));
        open();
        waitFor(() -> showsMessage(R.string.no_data_available));
        // SwipeRefreshLayout has no public getter for its listener, so the field is read by
        // reflection and called as a pull would call it.
        SwipeRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(fragment.refreshLayout, "mListener");
        listener.onRefresh();
        waitFor(() -> listed(2));
        // The second queued answer serves the refresh.
        assertEquals(2, server.getRequestCount());
    }
}
