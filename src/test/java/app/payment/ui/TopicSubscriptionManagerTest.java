/*
 * Checks which push-notification topics get recorded in the app's shared preferences as courses
 * are owned, dropped, fetched from the server or resubscribed. Each test either reads the
 * preferences left by application startup or drives a TopicSubscriptionManager and then decodes
 * the saved JSON topic lists with Gson. The Pushy tests first register the device against a local
 * HTTPS server, which answers register, subscribe and unsubscribe in that order. They then check
 * that topics reach that server only when the enabled setting is on. Process-wide TLS and SDK
 * settings are put back after each test.
 */
package app.payment.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import api.ApiClient;
import app.utils.AppUtils;
import me.pushy.sdk.Pushy;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class TopicSubscriptionManagerTest {
    /**
     * Topic for the free courses. It is the only topic present right after startup, and it stays
     * first in the subscribed list when course topics are added after it.
     */
    private static final String FREE = "com.example.app-np-course-all";
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * These are the same preferences the manager writes, so reading them here shows what the
     * manager recorded.
     */
    private final SharedPreferences prefs = AppUtils.getAppPreferences(context);
    /**
     * Stands in for the Pushy endpoint. It serves HTTPS only after serveHttps has run, and it is
     * shut down after every test whether or not it was started.
     */
    private final MockWebServer pushServer = new MockWebServer();

    @After
    public void stopServer() throws Exception {
        // The default socket factory must be restored because serveHttps replaces it for the whole
        // JVM. The defaultSockets field holds the factory captured when the test instance was
        // built, before any replacement.
        pushServer.shutdown();
        HttpsURLConnection.setDefaultSSLSocketFactory(defaultSockets);
        Pushy.unregister(context); // the SDK keeps its settings across tests
    }

    // Pushy talks https only: the push server stand-in serves localhost.p12's certificate, which the SDK trusts here.
    private final SSLSocketFactory defaultSockets = HttpsURLConnection.getDefaultSSLSocketFactory();

    /**
     * The same PKCS12 store serves as both key material and trust material. The server therefore
     * presents the certificate from localhost.p12, and every HttpsURLConnection accepts it. This
     * must run before pushServer.start, since the server's socket factory has to be set before it
     * starts.
     */
    private void serveHttps() throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        keys.load(getClass().getResourceAsStream("/localhost.p12"), "localhost".toCharArray());
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "localhost".toCharArray());
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagers.init(keys);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
        // Passing false makes the server speak HTTPS directly, without acting as a tunnel proxy.
        pushServer.useHttps(tls.getSocketFactory(), false);
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
    }

    private List<String> saved(String key) {
        // A missing key falls back to "[]", so an absent list decodes to an empty list instead of
        // null.
        return new Gson().fromJson(prefs.getString(key, "[]"), new TypeToken<List<String>>() { }.getType());
    }

    private static List<CourseModel> courses(String json) {
        return new Gson().fromJson(json, new TypeToken<List<CourseModel>>() { }.getType());
    }

    /**
     * No manager is created here. The lists checked are what application startup left in the
     * preferences: the free topic on the Firebase side only.
     */
    @Test
    public void appStartSubscribesTheFreeCourseTopic() {
        assertEquals(Arrays.asList(FREE), saved("SUBSCRIBED_FIREBASE_SLUGS"));
        assertEquals(Arrays.asList(FREE), saved("FIREBASE_SLUGS"));
        assertEquals("[]", prefs.getString("SUBSCRIBED_PUSHY_SLUGS", "[]"));
    }

    @Test
    public void ownedCoursesReplaceTheTopicsOfCoursesNoLongerOwned() {
        TopicSubscriptionManager manager = new TopicSubscriptionManager(context);
        manager.updateCourseSubscriptions(courses("[{\"id\":\"3\",\"course_slug\":\"art\"},{\"id\":\"7\",\"course_slug\":\"math\"}]"), "COURSE_SLUGS");
        manager.updateCourseSubscriptions(courses("[{\"id\":\"7\",\"course_slug\":\"math\"}]"), "COURSE_SLUGS");

        List<String> math = Arrays.asList("com.example.app-math", "com.example.app-math-room_7");
        assertEquals(math, saved("COURSE_SLUGS"));
        assertEquals(Arrays.asList(FREE, "com.example.app-math", "com.example.app-math-room_7"), saved("SUBSCRIBED_FIREBASE_SLUGS"));

        // Losing the record of what was subscribed, the saved course list subscribes them again.
        prefs.edit().remove("SUBSCRIBED_FIREBASE_SLUGS").commit();
        // The subscribed record was removed just before this call, so the rebuilt list comes from
        // COURSE_SLUGS alone and FREE is not added back.
        manager.resubscribeTopics("COURSE_SLUGS");
        assertEquals(math, saved("SUBSCRIBED_FIREBASE_SLUGS"));

        // An empty course list is still written, as "[]", and the combined Firebase list falls
        // back to the free topic alone.
        manager.updateCourseSubscriptions(courses("[]"), "COURSE_SLUGS");
        assertEquals("[]", prefs.getString("COURSE_SLUGS", null));
        assertEquals(Arrays.asList(FREE), saved("FIREBASE_SLUGS"));
    }

    @Test
    public void theUsersCoursesFromTheServerBringTheirTopics() throws Exception {
        // Course fetching reads its base URL from the ApiClient settings, so the URL is pointed at
        // this local server before the fetch.
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("{\"data\":[{\"id\":\"7\",\"course_slug\":\"math\"}]}"));
            context.getSharedPreferences(ApiClient.SETTINGS, 0).edit().putString(ApiClient.BASE_URL_KEY, server.url("/").toString()).commit();
            List<Object> heard = new ArrayList<>();
            new CourseViewModel().fetchMyCoursesByClass(heard::addAll, "5");
            // Polls up to 100 times at 20 ms, about two seconds, idling the main looper each round
            // so that the callback posted there can run and fill heard.
            for (int i = 0; i < 100 && heard.isEmpty(); i++) {
                Thread.sleep(20);
                shadowOf(getMainLooper()).idle();
            }
            // Class id "5" becomes the class_id query parameter. The saved slugs show that topics
            // are derived from the fetched courses without any explicit manager call.
            assertEquals("/courses?class_id=5", server.takeRequest().getPath());
            assertEquals(Arrays.asList("com.example.app-math", "com.example.app-math-room_7"), saved("COURSE_SLUGS"));
            assertEquals(1, heard.size());
        }
    }

    /**
     * Three responses are queued in the order they will be requested: registration returning a
     * token, then one success each for subscribe and unsubscribe.
     */
    private void registerWithPushy() throws Exception {
        pushServer.enqueue(new MockResponse().setBody("{\"token\":\"device-1\",\"auth\":\"secret\"}"));
        pushServer.enqueue(new MockResponse().setBody("{\"success\":true}"));
        pushServer.enqueue(new MockResponse().setBody("{\"success\":true}"));
        serveHttps();
        pushServer.start();
        // The enterprise endpoint is the server's root URL with its trailing slash stripped.
        Pushy.setEnterpriseConfig(pushServer.url("").toString().replaceAll("/$", ""), null, context);
        // Turning off permission verification lets register proceed in the test environment
        // without a permission check.
        Pushy.togglePermissionVerification(false, context);
        Pushy.register(context);
        // Taking the register request here means the next takeRequest in a test sees the subscribe
        // call.
        assertEquals("/register", pushServer.takeRequest().getPath());
    }

    @Test
    public void topicsGoToPushyWhenRegisteredAndEnabled() throws Exception {
        registerWithPushy();
        // Pushy is used only when both conditions hold: the device is registered and this flag is
        // true in the ApiClient settings.
        context.getSharedPreferences(ApiClient.SETTINGS, 0).edit().putBoolean(PushyHelper.ENABLED_KEY, true).commit();

        TopicSubscriptionManager manager = new TopicSubscriptionManager(context);
        manager.subscribeToNonPaidItems();
        RecordedRequest subscribe = pushServer.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(subscribe);
        assertEquals("/devices/subscribe", subscribe.getPath());
        assertTrue(subscribe.getBody().readUtf8().contains(FREE));
        assertEquals(Arrays.asList(FREE), saved("SUBSCRIBED_PUSHY_SLUGS"));

        // Unsubscribing the "COURSE" non-paid item removes FREE. Both the Pushy list and the
        // Firebase list are then left as "[]".
        manager.unsubscribeFromNonPaidItem("COURSE");
        RecordedRequest unsubscribe = pushServer.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(unsubscribe);
        assertEquals("/devices/unsubscribe", unsubscribe.getPath());
        assertTrue(unsubscribe.getBody().readUtf8().contains(FREE));
        assertEquals("[]", prefs.getString("SUBSCRIBED_PUSHY_SLUGS", null));
        assertEquals("[]", prefs.getString("SUBSCRIBED_FIREBASE_SLUGS", null));
    }

    @Test
    public void pushyStaysOutWhileTheSettingIsOff() throws Exception {
        registerWithPushy();
        new TopicSubscriptionManager(context).updateCourseSubscriptions(courses("[{\"id\":\"7\",\"course_slug\":\"math\"}]"), "COURSE_SLUGS");

        // The enabled flag is never written here. No request reaches the server within a second,
        // and the Pushy list key is never created, so it reads as null rather than "[]". Firebase
        // still receives FREE plus the two math topics.
        assertEquals(null, pushServer.takeRequest(1, TimeUnit.SECONDS));
        assertEquals(null, prefs.getString("SUBSCRIBED_PUSHY_SLUGS", null));
        assertEquals(Arrays.asList(FREE, "com.example.app-math", "com.example.app-math-room_7"), saved("SUBSCRIBED_FIREBASE_SLUGS"));
    }
}
