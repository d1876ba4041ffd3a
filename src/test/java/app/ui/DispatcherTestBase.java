package app.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import api.ApiClient;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The dispatcher tests' host activity and server: each request is recorded; answers come from answer(). */
public abstract class DispatcherTestBase {
    protected final MockWebServer server = new MockWebServer();
    protected final CopyOnWriteArrayList<String> requests = new CopyOnWriteArrayList<>();
    protected final Context context = RuntimeEnvironment.getApplication();
    protected FragmentActivity activity;

    protected MockResponse answer(String path) {
        return new MockResponse().setBody("{\"data\":[]}");
    }

    @Before
    public void startHost() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request.getMethod() + " " + request.getPath() + " " + request.getBody().readUtf8());
                return answer(request.getPath());
            }
        });
        server.start();
        context.getSharedPreferences(ApiClient.SETTINGS, 0).edit().putString(ApiClient.BASE_URL_KEY, server.url("/").toString()).commit();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    protected <T extends Fragment> T show(T fragment) {
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
