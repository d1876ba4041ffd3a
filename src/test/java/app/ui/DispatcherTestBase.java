/*
 * Shared setup for fragment tests that answer by path instead of by queue order. Before each test
 * a dispatcher is installed that records every request as "METHOD path body" and replies with
 * answer(), then a plain FragmentActivity is built to host whatever show() attaches.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import testing.TestServer;

/** The dispatcher tests' host activity and server: each request is recorded; answers come from answer(). */
public abstract class DispatcherTestBase {
    protected final MockWebServer server = new MockWebServer();
    @Rule public final TestServer testServer = new TestServer(server);
    /**
     * Written by the server's threads and read by the test thread, so it needs a list that is safe
     * for concurrent reads and writes.
     */
    protected final CopyOnWriteArrayList<String> requests = new CopyOnWriteArrayList<>();
    protected final Context context = RuntimeEnvironment.getApplication();
    protected FragmentActivity activity;

    /**
     * Subclasses override this for each path; the path includes any query string. By default every
     * request gets an empty data list.
     */
    protected MockResponse answer(String path) {
        return new MockResponse().setBody("{\"data\":[]}");
    }

    @Before
    public void startHost() throws Exception {
        // Installed before the activity is built, so requests sent during setup already reach this
        // dispatcher.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request.getMethod() + " " + request.getPath() + " " + request.getBody().readUtf8());
                return answer(request.getPath());
            }
        });
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    protected <T extends Fragment> T show(T fragment) {
        // commitNow runs the transaction before returning, so the fragment's views exist as soon
        // as show() hands it back.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }
}
