package testing;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import api.ApiClient;
import okhttp3.mockwebserver.MockWebServer;

/** The tests' stand-in server: started before each test with ApiClient's base-URL setting pointed at it, and shut down after. */
public final class TestServer extends ExternalResource {
    private final MockWebServer server;

    public TestServer(MockWebServer server) {
        this.server = server;
    }

    @Override
    protected void before() throws IOException {
        server.start();
        RuntimeEnvironment.getApplication().getSharedPreferences(ApiClient.SETTINGS, 0).edit().putString(ApiClient.BASE_URL_KEY, server.url("/").toString()).commit();
    }

    @Override
    protected void after() {
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Waits (about five seconds at most) for the condition, running the main looper's due work, then asserts it. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        waitFor(Duration.ZERO, condition);
    }

    /** As waitFor, each round also running the work posted up to {@code ahead} later, for screens that post delayed work. */
    public static void waitFor(Duration ahead, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            if (ahead.isZero()) shadowOf(getMainLooper()).idle();
            else shadowOf(getMainLooper()).idleFor(ahead);
        }
        assertTrue(condition.getAsBoolean());
    }
}
