/*
 * Drives the refresh, result and permission handlers of many screens under Robolectric, with a
 * mock server that answers every request with one record. That record's "asked" field echoes the
 * request's path and query. Each test pulls a screen's refresh listener, waits for the record to
 * land in the screen's list, and reads the echoed URL to check the endpoint and parameters. Other
 * tests feed picker and permission results, pick stream qualities through spinner listeners, and
 * fire PDF load callbacks directly. They also check glide tags for broadcast pictures and the
 * microphone request. The hosted and launched helpers take alternating key and value strings.
 */
package app.dispatch;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestServer.waitFor;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.devlomi.record_view.RecordPermissionHandler;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.tornevo.core.activity.AadhaarActivity;
import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.activity.BroadcastActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FolderCourseChatActivity;
import com.tornevo.core.activity.FreeCourseTopicActivity;
import com.tornevo.core.activity.NewStreamingActivity;
import com.tornevo.core.activity.PaidCourseTopicActivity;
import com.tornevo.core.activity.PreviousLiveActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.RecordsListActivity;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.activity.TestPassActivity;
import com.tornevo.core.activity.TestSectionActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.HlsLinkModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;

import api.ApiClient;
import app.payment.ui.AppConfig;
import app.ui.BaseFragment;
import app.ui.CourseFragment2;
import app.ui.DanceLiveFragment;
import app.ui.DashboardFragment;
import app.ui.FeedFragment;
import app.ui.FreeTestSeriesFragment;
import app.ui.LiveFragment;
import app.ui.LiveUpcomingFragment;
import app.ui.TestFragment;
import app.ui.TestSeriesFragment;
import co.robin.owyfj.R;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import ui.ChatFragment;
import ui.FreeCourseFragment;
import ui.RecordsFragment;
import ui.TestSeriesListFragment;
import testing.TestServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityEventHandlerTest {
    /**
     * A new server for each test instance, handed to the TestServer rule below.
     */
    private final MockWebServer server = new MockWebServer();
    @Rule public final TestServer testServer = new TestServer(server);
    /**
     * The application context, used for shared preferences, intents and expected strings.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Each list answers one record naming the request, so each owner shows what it asked for.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // getPath includes the query string, so one record carries both the path and the
                // parameters back to the screen.
                return new MockResponse().setBody("{\"data\":[{\"asked\":\"" + request.getPath() + "\",\"title\":\"t\"}]}");
            }
        });
    }

    /**
     * Returns null while the list is missing or empty. Prefixing a host turns the echoed path into
     * a URL that HttpUrl can split; for example "/topics?course_id=7" gives encodedPath "/topics"
     * and course_id "7".
     */
    private static HttpUrl asked(List<Map<String, Object>> records) {
        return records == null || records.isEmpty() ? null : HttpUrl.get("http://x" + records.get(0).get("asked"));
    }

    // Pulls the layout down: its refresh listener is the one the owner registered.
    private static void pull(View swipeRefreshLayout) {
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipeRefreshLayout, "mListener")).onRefresh();
    }

    /**
     * Arguments are read in key and value pairs, and a trailing unpaired key is skipped. commitNow
     * attaches the fragment before returning, so its view exists for the test.
     */
    private static <T extends Fragment> T hosted(T fragment, String... arguments) {
        Bundle bundle = new Bundle();
        for (int i = 0; i + 1 < arguments.length; i += 2) bundle.putString(arguments[i], arguments[i + 1]);
        fragment.setArguments(bundle);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Extras are paired the same way, and setup() takes the activity through create, start and
     * resume.
     */
    private <T extends Activity> T launched(Class<T> type, String... extras) {
        Intent intent = new Intent(context, type);
        for (int i = 0; i + 1 < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Written with commit() so the stored settings are in place before the next refresh reads
     * them.
     */
    private void hidePreviousLive() {
        context.getSharedPreferences(ApiClient.SETTINGS, 0).edit().putString(AppConfig.SETTINGS_KEY, "{\"paid_course\":{\"HIDE_PREVIOUS_LIVE\":\"1\"}}").commit();
    }

    @Test
    public void pullingAListScreenAsksTheServerAgainAndShowsItsAnswer() throws Exception {
        // Each row holds a screen, the path it must ask for, and one query parameter name with its
        // value, or nulls when only the path is checked.
        Object[][] activities = {
                {launched(FreeCourseTopicActivity.class, "courseid", "7", "subjectid", "3"), "/topics", "course_id", "7"},
                {launched(PaidCourseTopicActivity.class, "courseid", "7", "subjectid", "3"), "/topics", "subject_id", "3"},
                {launched(TestPassActivity.class), "/test_pass_subscriptions", null, null},
                {launched(TestSectionActivity.class, "test_id", "5"), "/test_sections", "test_id", "5"},
                {launched(QuickLinksActivity.class), "/quick_links", "start", "0"},
                {launched(PreviousLiveActivity.class, "courseid", "7"), "/previous_live", "page", "0"},
        };
        // Indexes 4 and 5 must stay in step with the rows above.
        QuickLinksActivity quickLinks = (QuickLinksActivity) activities[4][0];
        // An old row is seeded so the check below can show that the refresh cleared it.
        quickLinks.quickLinksAdapter.listModelList.add(Map.of("title", "old"));
        PreviousLiveActivity previousLive = (PreviousLiveActivity) activities[5][0];
        previousLive.previousLiveAdapter.items.add(Map.of("title", "old"));
        // Set to true so the check below can show that the refresh resets paging.
        previousLive.isLastPage = true;
        for (Object[] row : activities) {
            RecordsListActivity activity = (RecordsListActivity) row[0];
            pull(activity.swipeRefreshLayout);
            waitFor(() -> asked(activity.records) != null);
            assertEquals(row[1], asked(activity.records).encodedPath());
            // Only rows that name a parameter check one.
            if (row[2] != null) assertEquals(row[3], asked(activity.records).queryParameter((String) row[2]));
        }
        // The old rows went before the first page came.
        assertEquals(1, quickLinks.quickLinksAdapter.listModelList.size());
        assertEquals(1, previousLive.previousLiveAdapter.items.size());
        assertFalse(previousLive.isLastPage);

        // These fragments are pulled through their root view, which must therefore be the refresh
        // layout holding the listener.
        Object[][] fragments = {
                {hosted(new ChatFragment()), "/chats", null, null},
                {hosted(new CourseFragment2()), "/courses", null, null},
                {hosted(new FreeCourseFragment()), "/free_courses", null, null},
                {hosted(new LiveFragment()), "/live_classes", "page", "0"},
                {hosted(new DanceLiveFragment(), "category_id", "4"), "/live_classes", "category_id", "4"},
                {hosted(new FreeTestSeriesFragment()), "/free_test_series", null, null},
                {hosted(new TestFragment()), "/tests", null, null},
                {hosted(new TestSeriesListFragment()), "/test_series", "page", "0"},
        };
        for (Object[] row : fragments) {
            RecordsFragment fragment = (RecordsFragment) row[0];
            pull(fragment.requireView());
            waitFor(() -> asked(fragment.records) != null);
            assertEquals(row[1], asked(fragment.records).encodedPath());
            if (row[2] != null) assertEquals(row[3], asked(fragment.records).queryParameter((String) row[2]));
        }

        // Handled apart because its type is set after hosting and its refresh layout is reached
        // through the binding.
        TestSeriesFragment series = hosted(new TestSeriesFragment(), "courseid", "7");
        // The refresh sends this value as the type parameter.
        series.selectedType = "mock";
        pull(series.binding.swipeRefreshLayout);
        waitFor(() -> asked(series.records) != null);
        assertEquals("/test_series", asked(series.records).encodedPath());
        assertEquals("7", asked(series.records).queryParameter("course_id"));
        assertEquals("mock", asked(series.records).queryParameter("type"));
    }

    @Test
    public void theFeedReloadsOnceForChangedPreferencesAndAnEmptyClassAsksForEveryClass() throws Exception {
        // The flag is set before hosting because the fragment reads it when it is created.
        context.getSharedPreferences(BaseFragment.APP_PREFS, 0).edit().putBoolean("prefernce_updated", true).commit();
        FeedFragment feed = hosted(new FeedFragment(), "feed_type", "news");
        assertTrue(feed.preferenceChanged);
        // One seeded item, so an item count of 1 after the reload shows that the list was cleared
        // and refilled.
        feed.feedAdapter.listModelList.add(new FeedDataModel());
        pull(feed.swipeRefreshLayout);
        // The pull clears the stored flag at once, before any answer arrives.
        assertFalse(feed.sharedPreferences.getBoolean("prefernce_updated", true));
        // A single request after both the flag and the pull means the feed reloaded only once.
        waitFor(() -> server.getRequestCount() == 1 && !feed.swipeRefreshLayout.isRefreshing() && feed.feedAdapter.getItemCount() == 1);
        HttpUrl asked = server.takeRequest().getRequestUrl();
        assertEquals("/feed", asked.encodedPath());
        // With no class argument the feed asks with class_id -1 and all_classes 1.
        assertEquals("-1", asked.queryParameter("class_id"));
        assertEquals("1", asked.queryParameter("all_classes"));
        assertEquals("news", asked.queryParameter("type"));

        FeedFragment classFeed = hosted(new FeedFragment(), "class_id", "2");
        pull(classFeed.swipeRefreshLayout);
        // The first request was already taken, so this one is the class feed's.
        assertEquals("2", server.takeRequest().getRequestUrl().queryParameter("class_id"));
    }

    @Test
    public void theDashboardEmptiesOnlyTheAdapterOfItsLayoutAndReloadsTheFirstPage() throws Exception {
        // Grid wins over the new layout.
        boolean[][] modes = {{true, true}, {false, true}, {false, false}};
        // The three cases are grid with the new layout, the new layout alone, and neither.
        for (boolean[] mode : modes) {
            DashboardFragment dashboard = new DashboardFragment();
            dashboard.useGridView = mode[0];
            dashboard.useNewUi = mode[1];
            hosted(dashboard);
            // The list expected to empty is chosen with the same precedence the dashboard uses.
            List<CourseModel> active = mode[0] ? dashboard.gridCourseAdapter.courseList : mode[1] ? dashboard.newUICourseAdapter.courseList : dashboard.courseAdapter.courseList;
            // Each of the three adapters gets one item, so the sum below shows which lists were
            // kept.
            dashboard.gridCourseAdapter.courseList.add(new CourseModel());
            dashboard.newUICourseAdapter.courseList.add(new CourseModel());
            dashboard.courseAdapter.courseList.add(new CourseModel());
            // A nonzero page number lets the check below see that the pull resets it.
            dashboard.pageNumber = 3;
            pull(dashboard.requireView());
            assertEquals(0, dashboard.pageNumber);
            // The active list is emptied at once, before the answer comes.
            assertTrue(active.isEmpty());
            waitFor(() -> active.size() == 1);
            // A sum of three means the two inactive lists kept their seeded item and the active
            // one holds the loaded record.
            assertEquals(3, dashboard.gridCourseAdapter.courseList.size() + dashboard.newUICourseAdapter.courseList.size() + dashboard.courseAdapter.courseList.size());
            // Taking the request here leaves the next dashboard's request for its own iteration.
            assertEquals("/folder_courses?page=0", server.takeRequest().getPath());
        }
    }

    @Test
    public void liveClassesReloadWithTheirPreviousOnesUnlessTheSettingsHideThem() throws Exception {
        LiveUpcomingFragment live = hosted(new LiveUpcomingFragment(), "courseid", "1");
        pull(live.swipeRefreshLayout);
        // The two lists load separately, so the check waits for both.
        waitFor(() -> live.upcomingLive != null && asked(live.previousLiveVideos) != null);
        // Compared as a set because the two requests can arrive in either order.
        assertEquals(Set.of("/live_upcoming", "/previous_live"), Set.of(server.takeRequest().getRequestUrl().encodedPath(), server.takeRequest().getRequestUrl().encodedPath()));
        // With the new-course flag not set by the test, the previous-live request carries
        // new_course 0.
        assertEquals("0", asked(live.previousLiveVideos).queryParameter("new_course"));
        assertEquals("0", asked(live.previousLiveVideos).queryParameter("page"));

        // Hidden by the settings, the previous classes are not asked for: a new course's live classes alone,
        // and the previous-live screen's list stays empty.
        hidePreviousLive();
        // upcomingLive is reset to null so the wait below sees the new answer rather than the old
        // one.
        live.isNewCourseLive = true;
        live.upcomingLive = null;
        pull(live.swipeRefreshLayout);
        waitFor(() -> live.upcomingLive != null);
        // Only the new course's live classes are asked for; the query names the course id.
        assertEquals("/new_course_live?course_id=1", server.takeRequest().getPath());
        PreviousLiveActivity previousLive = launched(PreviousLiveActivity.class, "courseid", "1");
        // A seeded row that the refresh must remove even though no request is made.
        previousLive.previousLiveAdapter.items.add(Map.of("title", "old"));
        pull(previousLive.swipeRefreshLayout);
        // A fixed sleep and idle stand in place of a wait because the test checks that something
        // does not happen.
        Thread.sleep(200);
        shadowOf(getMainLooper()).idle();
        // The seeded row is gone and nothing was loaded in its place.
        assertEquals(0, previousLive.previousLiveAdapter.getItemCount());
        // Three requests in all: the first pull's two and the new-course one. Neither launching
        // nor pulling the previous-live screen reached the server.
        assertEquals(3, server.getRequestCount());
    }

    @Test
    public void aPickedCardFileIsCroppedOrShownAndPermissionAnswersToastOrShare() {
        AadhaarActivity aadhaar = Robolectric.buildActivity(AadhaarActivity.class).setup().get();
        // The null entry gives a picker result with no data intent.
        String[] files = {"card.pdf", "card.jpg", "card.png", "card.doc", null};
        for (String file : files) {
            aadhaar.filePicker.launch("*/*");
            // Robolectric records the picker launch; its intent is used to route the result back.
            Intent picker = shadowOf(aadhaar).getNextStartedActivityForResult().intent;
            shadowOf(aadhaar).receiveResult(picker, Activity.RESULT_OK, file == null ? null : new Intent().setData(Uri.parse("content://files/" + file)));
            if (file == null) {
                assertEquals("Failed to get the file", ShadowToast.getTextOfLatestToast());
            } else if (file.endsWith(".pdf")) {
                assertEquals(View.VISIBLE, aadhaar.binding.pdfLayout.getVisibility());
                assertEquals(View.GONE, aadhaar.binding.uploadLayout.getVisibility());
                // A PDF is shown in place, and the upload area is hidden.
                assertEquals("content://files/card.pdf", aadhaar.pdfUri.toString());
            } else if (file.endsWith(".doc")) {
                assertEquals("Unsupported file type", ShadowToast.getTextOfLatestToast());
                // An unsupported file still records its extension before the toast.
                assertEquals("doc", aadhaar.fileExtension);
            } else {
                org.robolectric.shadows.ShadowActivity.IntentForResult crop = shadowOf(aadhaar).getNextStartedActivityForResult();
                assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
                // Image files go to the cropper with request code 203.
                assertEquals(203, crop.requestCode);
            }
        }

        FolderCourseChatActivity chat = Robolectric.buildActivity(FolderCourseChatActivity.class).setup().get();
        // The chat screen's refusal toast uses storage_permission_text.
        refuse(chat, () -> chat.storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        assertEquals(context.getString(R.string.storage_permission_text), ShadowToast.getTextOfLatestToast());

        BaseFragment screen = hosted(new BaseFragment());
        FragmentActivity host = screen.requireActivity();
        refuse(host, () -> screen.storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        // The base fragment's refusal uses a different string, storage_premisison_req.
        assertEquals(context.getString(R.string.storage_premisison_req), ShadowToast.getTextOfLatestToast());
        // Once granted, launches below return at once without asking the user.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Granted with no link set: nothing is shared.
        screen.storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(getMainLooper()).idle();
        // Nothing is started while no link is set.
        assertNull(shadowOf(host).getNextStartedActivity());
        screen.dynamicLinkModel = new DynamicLinkModel("Mock test", "http://localhost/test/9");
        screen.storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(getMainLooper()).idle();
        // The shared text sits in the intent carried as EXTRA_INTENT of the started intent.
        Intent sent = shadowOf(host).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The text is the title and the link, separated by a newline.
        assertEquals("Mock test\nhttp://localhost/test/9", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    // The launch asks the user, who refuses.
    private static void refuse(Activity activity, Runnable launch) {
        // The launch records a permission request on the shadow activity.
        launch.run();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // A result of -1 is PackageManager.PERMISSION_DENIED.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1});
        // Drains every started activity so later checks for a next started activity begin empty.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the permission screen and earlier pickers
        }
    }

    @Test
    public void aChosenQualityPlaysItsStream() {
        ExoLiveActivity live = Robolectric.buildActivity(ExoLiveActivity.class).setup().get();
        Gson gson = new Gson();
        // Two qualities are added directly, so spinner position 1 means the 720p entry.
        live.qualities.add(gson.fromJson("{\"quality\":\"360p\",\"url\":\"http://localhost/360.mp4\"}", HlsLinkModel.class));
        live.qualities.add(gson.fromJson("{\"quality\":\"720p\",\"url\":\"http://localhost/720.mp4\"}", HlsLinkModel.class));
        select(live.qualitySpinner, 1);
        assertEquals("http://localhost/720.mp4", live.player.getCurrentMediaItem().localConfiguration.uri.toString());
        // Releases the player before the next activity builds its own.
        live.player.release();

        // The two URLs come in as extras: position 0 plays url and position 1 plays url2.
        NewStreamingActivity streaming = launched(NewStreamingActivity.class, "url", "http://localhost/low.mp4", "url2", "http://localhost/high.mp4");
        streaming.videoQualities.addAll(List.of("Low Quality", "High Quality"));
        select(streaming.qualitySpinner, 0);
        assertEquals("http://localhost/low.mp4", streaming.player.getCurrentMediaItem().localConfiguration.uri.toString());
        select(streaming.qualitySpinner, 1);
        assertEquals("http://localhost/high.mp4", streaming.player.getCurrentMediaItem().localConfiguration.uri.toString());
        streaming.player.release();
    }

    /**
     * Calls the spinner's registered listener read by reflection, passing the position as both
     * position and id, with a null item.
     */
    @SuppressWarnings("unchecked")
    private static void select(MaterialSpinner spinner, int position) {
        ((MaterialSpinner.OnItemSelectedListener<Object>) ReflectionHelpers.getField(spinner, "onItemSelectedListener")).onItemSelected(spinner, position, position, null);
    }

    /**
     * Reads the listener the PDF view stores in its callbacks, so a load can be completed without
     * rendering the nonexistent file.
     */
    private static OnLoadCompleteListener onLoad(Object pdfView) {
        return ReflectionHelpers.getField(ReflectionHelpers.getField(pdfView, "callbacks"), "onLoadCompleteListener");
    }

    @Test
    public void aLoadedPdfShowsThePlayerControlsOrHidesTheLoader() {
        VideoDownloadActivity download = Robolectric.buildActivity(VideoDownloadActivity.class).setup().get();
        download.showPdf(new File("/nonexistent.pdf"));
        // Completing a load of 3 pages hides the primary view and shows the action and title
        // views.
        onLoad(download.binding.playerLayout.bodyView).loadComplete(3);
        assertEquals(View.GONE, download.binding.playerLayout.primaryView.getVisibility());
        assertEquals(View.VISIBLE, download.binding.playerLayout.actionView.getVisibility());
        assertEquals(View.VISIBLE, download.binding.playerLayout.titleView.getVisibility());

        TestOmrMainActivity omr = Robolectric.buildActivity(TestOmrMainActivity.class).setup().get();
        omr.showQuestionPaper(new File("/nonexistent.pdf"));
        // The loader shows until the load completes.
        assertEquals(View.VISIBLE, omr.binding.loadingView.getVisibility());
        onLoad((PDFView) omr.binding.viewerView).loadComplete(3);
        assertEquals(View.GONE, omr.binding.loadingView.getVisibility());
    }

    @Test
    public void aBroadcastPictureLoadsOnlyWithAnAddress() {
        BroadcastActivity broadcasts = Robolectric.buildActivity(BroadcastActivity.class).setup().get();
        ImageLoader loader = ReflectionHelpers.getField(broadcasts.adapter, "imageLoader");
        ImageView picture = new ImageView(broadcasts);
        // An empty address sets no glide target tag, so no load was started.
        loader.loadImage(picture, "", null);
        assertNull(picture.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        loader.loadImage(picture, "http://localhost/p.png", null);
        // A real address leaves glide's target tag on the view.
        assertNotNull(picture.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    @Test
    public void recordingAsksForTheMicrophoneUntilItIsGranted() {
        AdminUserChatActivity chat = Robolectric.buildActivity(AdminUserChatActivity.class).setup().get();
        RecordPermissionHandler handler = ReflectionHelpers.getField(chat.findViewById(R.id.record_view), "permissionHandler");
        // The recorder reports no permission before anything is granted.
        assertFalse(handler.isPermissionGranted());
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(chat).getLastRequestedPermission();
        // The screen asked for the microphone on creation with request code 0.
        assertEquals(0, request.requestCode);
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Granting at the application level is enough for the handler to report the permission.
        assertTrue(handler.isPermissionGranted());
    }
}
