/*
 * Drives ActionRunnable, which picks a step by an integer action number from 0 to 20, against the
 * real owner object for each step. The tests check what each step does to that owner. The paging
 * steps move one page from a full backing list into an adapter after removing the trailing null
 * placeholder. The category step keeps only categories that have courses. The test-screen steps
 * ask a local NTP server, answered by a daemon thread here, for the time and store it in the
 * adapter. The remaining steps touch players, a web view, a browser launcher, a YouTube bridge, a
 * network observer and a sync watcher, with the main looper idled wherever the effect is posted.
 */
package app.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestServer.waitFor;

import android.content.SharedPreferences;
import android.webkit.WebView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.androidbrowserhelper.trusted.LauncherActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.NetworkObserver;
import com.tornevo.core.helper.CustomDefaultTimeBar;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.NewTestQuestionCombinedModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.utils.PaymentHelper;
import com.tornevo.core.youtube.YTubePlayerController;

import org.apache.commons.net.ntp.NtpV3Impl;
import org.apache.commons.net.ntp.NtpV3Packet;
import org.apache.commons.net.ntp.TimeStamp;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiClient;
import app.adapter.InstructorListAdapter;
import app.adapter.PaperAdapter;
import app.adapter.QuestionAdapter;
import app.adapter.SubjectiveTestAdapter;
import app.adapter.TestSeriesListAdapter;
import app.payment.ui.AppConfig;
import kotlin.UninitializedPropertyAccessException;
import app.data.SyncStateWatcher;

/** ActionRunnable's cases through their owners: paging, the category map, network time (served by the test), the players' steps. */
@RunWith(RobolectricTestRunner.class)
public class ActionRunnableTest extends DispatcherTestBase {
    /**
     * Milliseconds since the epoch. The reply puts this value in both its receive and transmit
     * stamps, so an owner that reads the network time ends up with exactly this number.
     */
    private static final long SERVER_TIME = 1_700_000_000_000L;
    /**
     * Closing the socket in the after-hook makes receive throw, which ends the answering thread.
     */
    private DatagramSocket timeServer;

    @After
    public void stopTimeServer() {
        if (timeServer != null) timeServer.close();
    }

    // An NTP server on this machine that answers every request with SERVER_TIME; the settings point at it.
    private void serveTime() throws Exception {
        // Port 0 lets the system choose a free port on the loopback address; the chosen port is
        // read back and stored in the settings.
        timeServer = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(() -> {
            try {
                while (true) {
                    // 48 bytes is the size of an NTP header without extensions, which is enough
                    // for a client request.
                    DatagramPacket request = new DatagramPacket(new byte[48], 48);
                    timeServer.receive(request);
                    NtpV3Impl reply = new NtpV3Impl();
                    // Server mode, version 3 and stratum 1 make the reply a valid server answer
                    // for the commons-net client.
                    reply.setMode(NtpV3Packet.MODE_SERVER);
                    reply.setVersion(NtpV3Packet.VERSION_3);
                    reply.setStratum(1);
                    reply.setReceiveTimeStamp(new TimeStamp(new Date(SERVER_TIME)));
                    reply.setTransmitTime(new TimeStamp(new Date(SERVER_TIME)));
                    DatagramPacket answer = reply.getDatagramPacket();
                    // The reply is sent back to the address and port the request came from.
                    answer.setSocketAddress(request.getSocketAddress());
                    timeServer.send(answer);
                }
            } catch (Exception closed) {
                // The test is over.
            }
        });
        // As a daemon, the thread does not keep the JVM running if the socket is never closed.
        thread.setDaemon(true);
        thread.start();
        timePort(timeServer.getLocalPort());
    }

    private void timePort(int port) {
        // The host and port go into the ApiClient settings that AppConfig's keys refer to, and
        // that is where the network-time steps read them.
        context.getSharedPreferences(ApiClient.SETTINGS, 0).edit().putString(AppConfig.TIME_SERVER_KEY, "127.0.0.1")
                .putInt(AppConfig.TIME_PORT_KEY, port).commit();
    }

    /**
     * Each record is parsed from a one-field JSON object whose value is its index as a string. For
     * example, count 3 with field "id" gives ids "0", "1" and "2".
     */
    private static <T> List<T> records(Class<T> type, int count, String field) {
        List<T> list = new ArrayList<>();
        for (int i = 0; i < count; i++) list.add(new Gson().fromJson("{\"" + field + "\":\"" + i + "\"}", type));
        return list;
    }

    @Test
    public void courseListPagesTenAtATime() throws Exception {
        CourseListFragment list = show(new CourseListFragment());
        // Waiting for the initial refresh to finish keeps it from changing the adapter after the
        // items below are added.
        waitFor(() -> !list.refreshLayout.isRefreshing());
        // Twenty loaded items plus a null placeholder, with 45 in total. Step 0 drops the null and
        // appends items 20 to 29, giving 30 items, and clears isLoading.
        list.courseAdapter.items.addAll(records(CourseModel.class, 20, "id"));
        list.courseAdapter.items.add(null);
        list.allItems = records(CourseModel.class, 45, "id");
        list.isLoading = Boolean.TRUE;
        new ActionRunnable(list, 0).run();
        assertEquals(30, list.courseAdapter.getItemCount());
        assertEquals("29", list.courseAdapter.items.get(29).getId());
        assertFalse(list.isLoading);
        // The last page is what is left.
        list.courseAdapter.items.add(null);
        new ActionRunnable(list, 0).run();
        assertEquals(40, list.courseAdapter.getItemCount());
        list.courseAdapter.items.add(null);
        new ActionRunnable(list, 0).run();
        assertEquals(45, list.courseAdapter.getItemCount());
    }

    @Test
    public void navigatorMapsTheCategoriesThatHaveCourses() {
        SharedPreferences prefs = context.getSharedPreferences(BaseFragment.APP_PREFS, 0);
        // Two categories have courses and are kept. SSC is kept once despite appearing twice. Bank
        // has no course, and "For All" and "my courses" are left out even though course 3 is in
        // "For All". The order follows the category list.
        prefs.edit().putString("COURSE_CATEGORIES", "[{\"exam_category\":\"For All\"},{\"exam_category\":\"my courses\"},{\"exam_category\":\"SSC\"},"
                        + "{\"exam_category\":\"Bank\"},{\"exam_category\":\"SSC\"},{\"exam_category\":\"Railways\"}]")
                .putString("ALL_COURSES", "[{\"id\":\"1\",\"exam_category\":\"SSC\"},{\"id\":\"2\",\"exam_category\":\"Railways\"},{\"id\":\"3\",\"exam_category\":\"For All\"}]")
                .commit();
        HomeNavigator navigator = show(new HomeNavigator());
        new ActionRunnable(navigator, 1).run();
        assertEquals(List.of("SSC", "Railways"), navigator.addedCategories);
        assertEquals(List.of("SSC", "Railways"), new ArrayList<>(navigator.categoryMap.keySet()));
        assertEquals("Railways", navigator.categories.get(1).examCategory);
    }

    @Test
    public void testScreensReadTheNetworkTime() throws Exception {
        TestSeriesFragment series = new TestSeriesFragment();
        // An unset adapter fails before the time server is asked.
        assertThrows(UninitializedPropertyAccessException.class, () -> new ActionRunnable(series, 2).run());

        serveTime();
        // Step 2 stores the time from the local server in the adapter, and step 7 does the same
        // for the quiz series adapter.
        series.recyclerAdapter = new InstructorListAdapter(null, new ArrayList<>());
        new ActionRunnable(series, 2).run();
        assertEquals(SERVER_TIME, series.recyclerAdapter.ntpTime);
        QuizTestSeriesFragment quiz = new QuizTestSeriesFragment();
        quiz.adapter = new TestSeriesListAdapter(new ArrayList<>());
        new ActionRunnable(quiz, 7).run();
        assertEquals(SERVER_TIME, quiz.adapter.ntpTime);

        // No answer from the time server: the time stays 0.
        timeServer.close();
        TestSeriesDetailFragment detail = new TestSeriesDetailFragment();
        detail.adapter = new SubjectiveTestAdapter(context, "1", null, new ArrayList<>());
        detail.adapter.ntpTime = 5;
        new ActionRunnable(detail, 4).run();
        assertEquals(0, detail.adapter.ntpTime);
    }

    @Test
    public void quizQuestionsPageInBothLanguages() {
        QuizQuestionFragment quiz = new QuizQuestionFragment();
        // An empty list: the failure is logged and swallowed.
        quiz.adapter = new QuestionAdapter(new ArrayList<>());
        quiz.isLoading = true;
        new ActionRunnable(quiz, 3).run();
        assertTrue(quiz.isLoading);

        // Twenty-five questions in each language and ten shown plus a placeholder. Step 3 adds
        // questions 10 to 19 to the main list and the second-language list receives the same
        // range.
        quiz.questions = records(NewTestQuestionCombinedModel.class, 25, "id");
        quiz.secondQuestions = records(NewTestQuestionCombinedModel.class, 25, "id");
        quiz.adapter.items.addAll(quiz.questions.subList(0, 10));
        quiz.adapter.items.add(null);
        new ActionRunnable(quiz, 3).run();
        assertEquals(20, quiz.adapter.getItemCount());
        assertEquals(10, quiz.adapter.secondItems.size());
        assertFalse(quiz.isLoading);
        // An empty second-language list does not stop the main list from receiving its last five
        // questions, for 25 in all.
        quiz.secondQuestions = new ArrayList<>();
        quiz.adapter.items.add(null);
        new ActionRunnable(quiz, 3).run();
        assertEquals(25, quiz.adapter.getItemCount());
    }

    @Test
    public void seriesAndPapersPage() {
        TestSeriesBuyFragment buy = new TestSeriesBuyFragment();
        buy.adapter = new TestSeriesListAdapter(new ArrayList<>());
        buy.recyclerList = new ArrayList<>();
        // An empty list has no placeholder to drop.
        assertThrows(IndexOutOfBoundsException.class, () -> new ActionRunnable(buy, 5).run());
        for (int i = 0; i < 20; i++) {
            Map<String, Object> record = new HashMap<>();
            record.put("id", String.valueOf(i));
            buy.recyclerList.add(record);
        }
        // Fifteen of 20 records shown plus a placeholder; step 5 fills the adapter to 20 with ids
        // in order, so index 19 holds "19".
        buy.adapter.items.addAll(buy.toItems(buy.recyclerList.subList(0, 15)));
        buy.adapter.items.add(null);
        new ActionRunnable(buy, 5).run();
        assertEquals(20, buy.adapter.getItemCount());
        assertEquals("19", buy.adapter.items.get(19).getId());

        PaperListFragment papers = new PaperListFragment();
        papers.items = records(TestPdfModel.class, 12, "title");
        // The adapter gets its own copy of the first ten papers, so adding the placeholder does
        // not change papers.items. Step 8 then appends the last two and clears isLoading.
        papers.adapter = new PaperAdapter(new ArrayList<>(papers.items.subList(0, 10)));
        papers.adapter.items.add(null);
        papers.isLoading = true;
        new ActionRunnable(papers, 8).run();
        assertEquals(12, papers.adapter.getItemCount());
        assertFalse(papers.isLoading);
    }

    @Test
    public void playerAndPageSteps() throws Exception {
        CustomDefaultTimeBar timeBar = new CustomDefaultTimeBar(activity);
        timeBar.setScrubbing(true);
        // Step 9 ends scrubbing on the time bar.
        new ActionRunnable(timeBar, 9).run();
        assertFalse(timeBar.scrubbing);

        PaymentHelper payment = new PaymentHelper(activity);
        // Step 10 shows the payment helper's progress dialog.
        new ActionRunnable(payment, 10).run();
        assertTrue(payment.progressDialog.isShowing());

        YTubePlayerController controller = new YTubePlayerController();
        controller.seekTo(42f);
        // After a seek to 42 seconds, step 11 puts the controller's current second back to 0.
        new ActionRunnable(controller, 11).run();
        assertEquals(0f, controller.currentSecond, 0f);

        WebView web = new WebView(activity);
        // Step 12 loads script text into the web view that refers to the YouTube fullscreen button
        // class.
        new ActionRunnable(web, 12).run();
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("ytp-fullscreen-button"));

        ExoPlayer player = new ExoPlayer.Builder(context).build();
        boolean[] released = new boolean[1];
        player.getAnalyticsCollector().addListener(new AnalyticsListener() {
            @Override
            public void onPlayerReleased(EventTime eventTime) {
                released[0] = true;
            }
        });
        // Step 14 releases the analytics collector. The release callback is posted, so the looper
        // is idled before the flag is checked. The player itself is released afterwards.
        new ActionRunnable(player.getAnalyticsCollector(), 14).run();
        shadowOf(getMainLooper()).idle();
        assertTrue(released[0]);
        player.release();

        LauncherActivity launcher = new LauncherActivity();
        new ActionRunnable(launcher, 16).run();
        // The browser-launched flag is private to LauncherActivity, so it is read through
        // reflection after step 16.
        Field launched = LauncherActivity.class.getDeclaredField("mBrowserWasLaunched");
        launched.setAccessible(true);
        assertTrue(launched.getBoolean(launcher));

        // Step 17 with a string owner throws a RuntimeException whose message is that string.
        RuntimeException thrown = assertThrows(RuntimeException.class, () -> new ActionRunnable("player gone", 17).run());
        assertEquals("player gone", thrown.getMessage());
    }

    @Test
    public void youTubeAndSyncCallbacksReachTheirListeners() {
        // A proxy whose every method returns null is enough, because the test only compares this
        // instance by identity.
        YouTubePlayer instance = (YouTubePlayer) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {YouTubePlayer.class}, (p, m, a) -> null);
        List<YouTubePlayer> ready = new ArrayList<>();
        YouTubePlayerListener listener = new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                ready.add(youTubePlayer);
            }
        };
        YouTubePlayerBridge bridge = new YouTubePlayerBridge(new YouTubePlayerBridge.YouTubePlayerBridgeCallbacks() {
            @Override
            public Collection<YouTubePlayerListener> getListeners() {
                return Collections.singleton(listener);
            }

            @Override
            public YouTubePlayer getInstance() {
                return instance;
            }

            @Override
            public void onYouTubeIFrameAPIReady() {
            }
        });
        // Step 18 makes the bridge report readiness. The bridge posts this to the main looper,
        // after which every listener receives the bridge's instance.
        new ActionRunnable(bridge, 18).run();
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of(instance), ready);

        NetworkObserver observer = new NetworkObserver(context);
        int[] available = new int[1];
        observer.getListeners().add(new NetworkObserver.Listener() {
            @Override
            public void onNetworkAvailable() {
                available[0]++;
            }

            @Override
            public void onNetworkUnavailable() {
            }
        });
        // Step 19 calls onNetworkAvailable once on each registered listener.
        new ActionRunnable(observer, 19).run();
        assertEquals(1, available[0]);

        SharedPreferences state = context.getSharedPreferences("sync", 0);
        SyncStateWatcher watcher = new SyncStateWatcher(state);
        // Step 20 writes both sync values to the preferences at once, but the watcher's committed
        // flags become true only after the main looper runs.
        new ActionRunnable(watcher, 20).run();
        assertTrue(state.getBoolean("synced", false) && state.getBoolean("pending", false));
        assertFalse(watcher.syncedCommitted);
        shadowOf(getMainLooper()).idle();
        assertTrue(watcher.syncedCommitted && watcher.pendingCommitted);
    }
}
