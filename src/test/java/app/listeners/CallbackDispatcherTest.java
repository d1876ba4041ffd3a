/*
 * Checks that CallbackDispatcher runs the right owner-specific step for each callback it
 * implements. A dispatcher is built from an owner object and an integer case number, and the
 * callbacks covered are activity results, errors, image loads, refreshes, spinner selection and
 * PDF load completion. A MockWebServer behind the TestServer rule echoes each request's path as
 * the single record of a list. A refresh test can then read from the owner's records which URL
 * that owner asked for. Answers arrive off the main thread, so tests poll with waitFor before
 * asserting, and screens needing a host are attached to a bare FragmentActivity by hosted.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestServer.waitFor;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.tornevo.core.activity.AadhaarActivity;
import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.FreeCourseRecordActivity;
import com.tornevo.core.activity.NewStreamingActivity;
import com.tornevo.core.activity.PaidCourseConceptActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.activity.TopGainerOrLooserActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.HlsLinkModel;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.databinding.VideoPlayerBinding;
import co.robin.owyfj.R;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import ui.AllCoursesFragment;
import ui.ChatFragment;
import ui.ClassCoursesFragment;
import ui.FreeContentFragment;
import ui.GdCoursesFragment;
import ui.LiveAndUpcomingFragment;
import ui.LiveTestSeriesFragment;
import ui.NavigationLiveClassesFragment;
import ui.RecordsFragment;
import ui.RefreshableContentFragment;
import ui.RefreshableListFragment;
import ui.TeacherCoursesFragment;
import ui.TestSeriesFragment;
import ui.TestSeriesListFragment;
import testing.TestServer;

@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * The rule owns this server's lifetime around each test, and setUp installs the echoing
     * dispatcher on the same instance.
     */
    @Rule public final TestServer testServer = new TestServer(server);
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Each list answers one record naming the request, so each owner shows what it asked for.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // getPath includes the query string, so a GET /audios?course_id=7 is answered with
                // {"data":[{"asked":"/audios?course_id=7"}]}. Comparing that value pins both the
                // endpoint and its parameters.
                return new MockResponse().setBody("{\"data\":[{\"asked\":\"" + request.getPath() + "\"}]}");
            }
        });
    }

    private static String asked(List<Map<String, Object>> records) {
        // Yields null both before any answer is stored and for an empty list, which the waitFor
        // conditions poll on; otherwise it yields the first record's echoed path.
        return records == null || records.isEmpty() ? null : (String) records.get(0).get("asked");
    }

    private static <T extends Fragment> T hosted(T fragment) {
        // Each call builds its own host activity, so fragments never share a fragment manager.
        // commitNow attaches synchronously, so requireActivity() and the fragment's views work on
        // return.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void activityResultsCropTheIdentityPhotoOrShareTheTestCourse() {
        AadhaarActivity aadhaar = Robolectric.buildActivity(AadhaarActivity.class).setup().get();
        aadhaar.takePhotoPath = "/tmp/card.jpg";
        // With true, the photo path's extension is recorded and the cropper is launched. The false
        // call that follows instead toasts the failed photo.
        new CallbackDispatcher(aadhaar, 0).onActivityResult(true);
        assertEquals(".jpg", aadhaar.fileExtension);
        org.robolectric.shadows.ShadowActivity.IntentForResult crop = shadowOf(aadhaar).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(203, crop.requestCode);
        new CallbackDispatcher(aadhaar, 0).onActivityResult(false);
        assertEquals("Failed to take a photo", ShadowToast.getTextOfLatestToast());
        shadowOf(aadhaar).getNextStartedActivity();

        TestCourseFragment course = hosted(new TestCourseFragment());
        // With no dynamicLinkModel set, case 5 starts nothing. Only once the model is set does the
        // same call open a share chooser.
        new CallbackDispatcher(course, 5).onActivityResult(true);
        assertNull(shadowOf(course.requireActivity()).getNextStartedActivity());
        course.dynamicLinkModel = new DynamicLinkModel("Mock test", "http://localhost/test/9");
        new CallbackDispatcher(course, 5).onActivityResult(true);
        Intent share = shadowOf(course.requireActivity()).getNextStartedActivity();
        // The started intent is a chooser that wraps the real share intent in EXTRA_INTENT. Its
        // text is the model's title and link joined by a newline.
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Mock test\nhttp://localhost/test/9", sent.getStringExtra(Intent.EXTRA_TEXT));
        // A false result here is answered with the storage-permission toast.
        new CallbackDispatcher(course, 5).onActivityResult(false);
        assertEquals(context.getString(R.string.storage_premisison_req), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPdfThatFailsShowsTheErrorOrItsFallback() {
        Intent intent = new Intent(context, PdfViewerActivity.class).putExtra("url", "http://x/a.pdf");
        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class, intent).setup().get();
        // Without a fallback, the error hides the progress bar and action button and shows the
        // error image and text.
        new CallbackDispatcher(viewer, 9).onError(new IllegalStateException("bad"));
        assertEquals(View.GONE, viewer.binding.progressBar.getVisibility());
        assertEquals(View.GONE, viewer.binding.actionButton.getVisibility());
        assertEquals(View.VISIBLE, viewer.binding.errorImage.getVisibility());
        assertEquals(View.VISIBLE, viewer.binding.errorText.getVisibility());

        viewer = Robolectric.buildActivity(PdfViewerActivity.class, intent).setup().get();
        // With hasFallback set, the same error instead opens the URL from the launching intent in
        // WebViewActivity and leaves the error text hidden.
        viewer.hasFallback = true;
        new CallbackDispatcher(viewer, 9).onError(new IllegalStateException("bad"));
        Intent web = shadowOf(viewer).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://x/a.pdf", web.getStringExtra("url"));
        assertEquals(View.GONE, viewer.binding.errorText.getVisibility());

        // The OMR screen is started with a test_id extra, and its error case only hides the
        // loading view.
        TestOmrMainActivity omr = Robolectric.buildActivity(TestOmrMainActivity.class, new Intent().putExtra("test_id", "1")).setup().get();
        new CallbackDispatcher(omr, 3).onError(new IllegalStateException("bad"));
        assertEquals(View.GONE, omr.binding.loadingView.getVisibility());
    }

    @Test
    public void chatPicturesLoadOnlyWithAnAddress() {
        ChatFragment chat = hosted(new ChatFragment());
        ImageView picture = new ImageView(context);
        // Glide sets this tag only when a request is made on the view. A missing tag shows the
        // empty or null address was skipped, and a present tag shows the server URL was loaded.
        new CallbackDispatcher(chat, 0).loadImage(picture, "", null);
        assertNull(picture.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        new CallbackDispatcher(chat, 0).loadImage(picture, server.url("/p.png").toString(), null);
        assertNotNull(picture.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));

        // Here the chat activity is only created, not started or resumed, before it serves as the
        // owner.
        AdminUserChatActivity admin = Robolectric.buildActivity(AdminUserChatActivity.class).create().get();
        ImageView photo = new ImageView(context);
        new CallbackDispatcher(admin, 1).loadImage(photo, null, null);
        assertNull(photo.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        new CallbackDispatcher(admin, 1).loadImage(photo, server.url("/q.png").toString(), null);
        assertNotNull(photo.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    @Test
    public void eachRefreshAsksForItsOwnersList() throws Exception {
        // These activities are built without create, so no lifecycle step fetches anything and the
        // echoed path can only come from onRefresh.
        AudioActivity audio = Robolectric.buildActivity(AudioActivity.class).get();
        audio.courseId = "7";
        new CallbackDispatcher(audio, 2).onRefresh();
        // The audio list lives in the view model's live data, so the wait polls its value instead
        // of a records field.
        waitFor(() -> audio.audioViewModel.audioList.getValue() != null);
        assertEquals("/audios?course_id=7", asked(audio.audioViewModel.audioList.getValue()));

        FreeCourseRecordActivity free = Robolectric.buildActivity(FreeCourseRecordActivity.class).get();
        free.courseId = "7";
        new CallbackDispatcher(free, 4).onRefresh();
        waitFor(() -> asked(free.records) != null);
        assertEquals("/free_course_records?course_id=7", asked(free.records));

        PaidCourseConceptActivity concepts = Robolectric.buildActivity(PaidCourseConceptActivity.class).get();
        concepts.courseId = "7";
        new CallbackDispatcher(concepts, 7).onRefresh();
        waitFor(() -> asked(concepts.records) != null);
        // Only the path and the course id are pinned, which leaves room for further query
        // parameters.
        assertTrue(asked(concepts.records).startsWith("/concepts?") && asked(concepts.records).contains("course_id=7"));

        PaidCourseRecordActivity recorded = Robolectric.buildActivity(PaidCourseRecordActivity.class).get();
        recorded.conceptId = "3";
        new CallbackDispatcher(recorded, 8).onRefresh();
        waitFor(() -> asked(recorded.records) != null);
        assertEquals("/recorded?concept_id=3", asked(recorded.records));

        TopGainerOrLooserActivity market = Robolectric.buildActivity(TopGainerOrLooserActivity.class).get();
        // "Top Gainers" picks the gainers endpoint and a null type falls to the loosers one. The
        // second wait ends only when the records are replaced by the new answer.
        market.listType = "Top Gainers";
        new CallbackDispatcher(market, 12).onRefresh();
        waitFor(() -> "/top_gainers".equals(asked(market.records)));
        market.listType = null;
        new CallbackDispatcher(market, 12).onRefresh();
        waitFor(() -> "/top_loosers".equals(asked(market.records)));

        // Each row holds a fragment, its case number and the path its refresh must ask for; both
        // fragments are read through RecordsFragment's records field.
        Object[][] fragments = {
                {new TestSeriesListFragment(), 19, "/test_series?page=0"},
                {new LiveTestSeriesFragment(), 26, "/live_test_series"},
        };
        for (Object[] owner : fragments) {
            RecordsFragment fragment = (RecordsFragment) owner[0];
            new CallbackDispatcher(fragment, (Integer) owner[1]).onRefresh();
            // fragment is a fresh local on each pass, so the lambda captures this row's fragment,
            // not the last one.
            waitFor(() -> asked(fragment.records) != null);
            assertEquals(owner[2], asked(fragment.records));
        }
    }

    @Test
    public void courseListsRefreshWithAllCourses() throws Exception {
        AllCoursesFragment all = new AllCoursesFragment();
        // Cases 18 and 23 both fill a courses list. The server answers with one record, so a size
        // of 1 marks the response as stored.
        new CallbackDispatcher(all, 18).onRefresh();
        waitFor(() -> all.courses.size() == 1);
        RefreshableListFragment list = new RefreshableListFragment();
        new CallbackDispatcher(list, 23).onRefresh();
        waitFor(() -> list.courses.size() == 1);
    }

    @Test
    public void refreshesUseTheirOwnersIdsAndState() throws Exception {
        FreeContentFragment content = new FreeContentFragment();
        content.courseId = "7";
        content.parentId = "2";
        new CallbackDispatcher(content, 22).onRefresh();
        waitFor(() -> asked(content.records) != null);
        // Both ids must be in the query, and using contains leaves the order of the parameters
        // open.
        assertTrue(asked(content.records).contains("course_id=7") && asked(content.records).contains("parent_id=2"));

        RefreshableContentFragment refreshable = new RefreshableContentFragment();
        refreshable.courseId = "8";
        new CallbackDispatcher(refreshable, 27).onRefresh();
        waitFor(() -> asked(refreshable.records) != null);
        assertEquals("/free_content?course_id=8", asked(refreshable.records));

        ClassCoursesFragment classCourses = new ClassCoursesFragment();
        classCourses.classId = "10";
        new CallbackDispatcher(classCourses, 28).onRefresh();
        waitFor(() -> asked(classCourses.records) != null);
        assertEquals("/courses?class_id=10", asked(classCourses.records));

        GdCoursesFragment drive = new GdCoursesFragment();
        new CallbackDispatcher(drive, 25).onRefresh();
        waitFor(() -> drive.courseViewModel.gdCourses.getValue() != null);
        assertEquals("/gd_courses", asked(drive.courseViewModel.gdCourses.getValue()));

        LiveAndUpcomingFragment live = new LiveAndUpcomingFragment();
        live.courseId = "7";
        // Stale records go in first to show that the refresh clears the list at once, before the
        // answer arrives.
        live.records = new ArrayList<>(List.of(Map.of("asked", "old")));
        new CallbackDispatcher(live, 24).onRefresh();
        assertTrue(live.records.isEmpty());
        waitFor(() -> asked(live.records) != null);
        assertEquals("/live_upcoming?course_id=7", asked(live.records));

        NavigationLiveClassesFragment classes = new NavigationLiveClassesFragment();
        new CallbackDispatcher(classes, 3).onRefresh();
        // isRefreshing is set during the call and cleared once the response is handled, so waiting
        // for it to turn false stands for completion.
        assertTrue(classes.isRefreshing);
        waitFor(() -> !classes.isRefreshing);
        assertEquals("/live_classes?page=0", asked(classes.records));
    }

    @Test
    public void teacherCoursesRefreshByTeacherOrParamOrNotAtAll() throws Exception {
        TeacherCoursesFragment teacher = new TeacherCoursesFragment();
        // With no teacher id and no course param, this refresh must send nothing. The end count
        // shows it did not.
        new CallbackDispatcher(teacher, 16).onRefresh();
        teacher.teacherId = "5";
        teacher.courseParam = "";
        // An empty courseParam with a teacher id also sends nothing.
        new CallbackDispatcher(teacher, 16).onRefresh();
        teacher.courseParam = "maths";
        new CallbackDispatcher(teacher, 16).onRefresh();
        waitFor(() -> asked(teacher.records) != null);
        // A non-empty courseParam is used in place of the teacher id.
        assertEquals("/courses?param=maths", asked(teacher.records));
        teacher.courseParam = null;
        new CallbackDispatcher(teacher, 16).onRefresh();
        waitFor(() -> "/courses?teacher_id=5".equals(asked(teacher.records)));
        // Only the maths refresh and the teacher-id refresh reached the server; the first two
        // calls sent no request.
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void testSeriesRefreshClearsTheSearchAndStartsAgain() throws Exception {
        TestSeriesFragment series = hosted(new TestSeriesFragment());
        series.searchQuery = "maths";
        // The page and search state are set first, so the refresh visibly resets them to page 0
        // and an empty query.
        series.paginationListener.page = 4;
        series.binding.searchEditText.setText("maths");
        new CallbackDispatcher(series, 15).onRefresh();
        assertEquals("", series.searchQuery);
        assertEquals(0, series.paginationListener.page);
        assertEquals("", series.binding.searchEditText.getText().toString());
        assertEquals(View.GONE, series.binding.clearSearchIcon.getVisibility());
        waitFor(() -> asked(series.records) != null);
        assertEquals("/test_series?page=0", asked(series.records));
    }

    @Test
    public void choosingAQualityPlaysItsStreamAndKeepsTheChoice() {
        StreamingActivity streaming = Robolectric.buildActivity(StreamingActivity.class).setup().get();
        streaming.qualityLabels.addAll(List.of("360p", "720p"));
        Gson gson = new Gson();
        streaming.qualityUrls.add(gson.fromJson("{\"quality\":\"360p\",\"url\":\"http://localhost/360.mp4\"}", HlsLinkModel.class));
        streaming.qualityUrls.add(gson.fromJson("{\"quality\":\"720p\",\"url\":\"http://localhost/720.mp4\"}", HlsLinkModel.class));
        // Position 1 selects the 720p label. The player must then be playing the 720p entry's URL,
        // and the label is kept under SELECTED_QUALITY in the app_data preferences.
        new CallbackDispatcher(streaming, 0).onItemSelected(null, 1, 1, "720p");
        assertEquals("http://localhost/720.mp4", streaming.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals("720p", context.getSharedPreferences("app_data", 0).getString("SELECTED_QUALITY", null));
        // Releases the player created by setup before the test ends.
        streaming.player.release();
    }

    @Test
    public void aPdfDownloadShowsItsProgressAndALoadedPdfThePlayerControls() {
        WebViewPlayerActivity player = Robolectric.buildActivity(WebViewPlayerActivity.class).setup().get();
        PdfLoadCallback callback = new PdfLoadCallback(player);
        VideoPlayerBinding layout = player.binding.playerLayout;
        // 30 of 120: the bar gets the raw 30, while the label shows 30*100/120 = 25 as "25 %".
        callback.onProgress(30, 120);
        assertEquals(30, ((ProgressBar) layout.extraView).getProgress());
        assertEquals("25 %", ((TextView) layout.cardView).getText().toString());
        // A failed download only shows the PDF error toast.
        callback.onFailure(new IllegalStateException("offline"));
        assertEquals(context.getString(R.string.error_loading_pdf), ShadowToast.getTextOfLatestToast());

        // The finished file loads into the PDF view, whose load-complete callback is the dispatcher's case 13.
        callback.onFileReady("http://x/a.pdf", new java.io.File("/nonexistent.pdf"));
        // The PDF view keeps its listeners in a callbacks object, read here by reflection to see
        // which dispatcher case was registered for load completion.
        Object callbacks = ReflectionHelpers.getField(layout.bodyView, "callbacks");
        assertEquals(13, ((CallbackDispatcher) ReflectionHelpers.getField(callbacks, "onLoadCompleteListener")).caseId);
        // Completing the load hides the primary view and shows the action and title views.
        new CallbackDispatcher(player, 13).loadComplete(3);
        assertEquals(View.GONE, layout.primaryView.getVisibility());
        assertEquals(View.VISIBLE, layout.actionView.getVisibility());
        assertEquals(View.VISIBLE, layout.titleView.getVisibility());

        NewStreamingActivity streaming = Robolectric.buildActivity(NewStreamingActivity.class).setup().get();
        // Case 6 for NewStreamingActivity and case 1 for WebViewPlayerActivityNew each reach
        // load-complete handling on their own player layouts.
        new CallbackDispatcher(streaming, 6).loadComplete(3);
        assertEquals(View.VISIBLE, streaming.binding.playerLayout.actionView.getVisibility());
        WebViewPlayerActivityNew newer = Robolectric.buildActivity(WebViewPlayerActivityNew.class).setup().get();
        new CallbackDispatcher(newer, 1).loadComplete(3);
        assertEquals(View.GONE, newer.binding.playerLayout.primaryView.getVisibility());
    }
}
