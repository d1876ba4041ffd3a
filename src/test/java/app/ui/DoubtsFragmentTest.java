/*
 * Tests drive the doubts screen hosted in DoubtActivity against a MockWebServer whose dispatcher
 * picks each answer by method and path and returns 404 for anything unmapped. setUp maps answers
 * for exams, teachers, doubts, posting, deleting and uploading, and stores a logged-in user in
 * LOGIN_PREFS; a test changes single answers before calling open(). open() waits until each of the
 * three startup lists has been requested once, then idles the main looper so their answers reach
 * the views. Because each request is stored with its query and body, tests check the posted JSON
 * with count() and last() instead of a strict sequence.
 */
package app.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestServer.waitFor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.DoubtActivity;
import com.tornevo.core.activity.DoubtCommentActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import testing.TestServer;

@RunWith(RobolectricTestRunner.class)
public class DoubtsFragmentTest {
    /**
     * The first doubt belongs to user "7", the user stored in setUp, and carries a record; the
     * second belongs to another user and has none. The delete and video checks rely on exactly
     * this split.
     */
    private static final String DOUBTS = "[{\"id\":\"901\",\"question\":\"12.5% of 640?\",\"user_id\":\"7\",\"user_name\":\"Priya\",\"exam_id\":\"1\","
            + "\"record\":{\"id\":\"501\",\"title\":\"Percentages\"}},"
            + "{\"id\":\"902\",\"question\":\"Simple or compound?\",\"user_id\":\"8\",\"user_name\":\"Arjun\",\"exam_id\":\"2\"}]";
    private final MockWebServer server = new MockWebServer();
    @Rule public final TestServer testServer = new TestServer(server);
    // Answers by "METHOD /path"; requests are kept as "METHOD /path?query body".
    private final Map<String, MockResponse> answers = new HashMap<>();
    private final CopyOnWriteArrayList<String> requests = new CopyOnWriteArrayList<>();
    private final Context context = RuntimeEnvironment.getApplication();
    private DoubtActivity activity;
    private DoubtsFragment fragment;

    @Before
    public void setUp() throws Exception {
        answer("GET /doubt_exams", "[{\"id\":\"1\",\"exam_name\":\"SSC CGL\"},{\"id\":\"2\",\"exam_name\":\"Bank PO\"}]");
        answer("GET /teachers", "[{\"id\":\"31\",\"name\":\"Anita\"},{\"id\":\"32\",\"name\":\"Rahul\"}]");
        answer("GET /doubts", DOUBTS);
        answer("POST /doubts", "{}");
        answer("POST /delete_doubt", "{}");
        answer("POST /upload", "{\"url\":\"http://files/up.bin\"}");
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The key uses the encoded path without the query, so "GET /doubts?user_id=7"
                // still finds the "GET /doubts" answer. The stored text uses getPath(), which
                // keeps the query for the checks.
                String key = request.getMethod() + " " + request.getRequestUrl().encodedPath();
                requests.add(request.getMethod() + " " + request.getPath() + " " + request.getBody().readUtf8());
                // Anything not mapped gets a 404, so an unexpected endpoint shows up as a failure
                // in the screen, not as a hang.
                return answers.getOrDefault(key, new MockResponse().setResponseCode(404));
            }
        });
        // userId "7" matches the first doubt's user_id, which is why only that row may be deleted,
        // and the id and name are expected inside any posted doubt.
        context.getSharedPreferences(BaseFragment.LOGIN_PREFS, 0).edit().putString("userId", "7").putString("name", "Priya").commit();
    }

    /**
     * Wraps data under a "data" key and replaces any earlier answer for the same key, so a call
     * only affects loads that happen after it.
     */
    private void answer(String key, String data) {
        answers.put(key, new MockResponse().setBody("{\"data\":" + data + "}"));
    }

    private void open(boolean myDoubts) throws InterruptedException {
        // The isMyDoubt extra switches the screen between all doubts and the user's own.
        Intent intent = new Intent(context, DoubtActivity.class).putExtra("isMyDoubt", myDoubts);
        activity = Robolectric.buildActivity(DoubtActivity.class, intent).setup().get();
        fragment = (DoubtsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Waits for exactly one request to each startup list; a second load of any of them would
        // keep the condition false.
        waitFor(() -> count("GET /doubts") == 1 && count("GET /teachers") == 1 && count("GET /doubt_exams") == 1);
        idle();
    }

    /**
     * Five rounds of a 20 ms sleep followed by running the main looper, about 100 ms in all, give
     * background callbacks time to post work and then run it. A slower answer, such as the 300 ms
     * delayed doubts in the first test, needs waitFor as well.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
    }

    /**
     * Matches by prefix, so "GET /doubts" also counts "GET /doubts?user_id=7" but not "GET
     * /doubt_exams", whose sixth path character differs.
     */
    private long count(String prefix) {
        return requests.stream().filter(r -> r.startsWith(prefix)).count();
    }

    /**
     * Returns the latest matching request, or null when none matched.
     */
    private String last(String prefix) {
        String found = null;
        for (String r : requests) if (r.startsWith(prefix)) found = r;
        return found;
    }

    /**
     * Measures and lays out the list so its holders are bound; without that,
     * findViewHolderForAdapterPosition returns null.
     */
    private View item(int position) {
        RecyclerView list = fragment.binding.doubtsRecycler;
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Teacher position 0 is "All", so position 2 is the second teacher, id "32"; exam position 1
     * is the second exam, id "2". The post test checks both ids.
     */
    private void chooseTeacherAndExam() {
        fragment.binding.askQuestionInput.setText("Why is 0! = 1?");
        fragment.binding.teacherChoiceSpinner.setSelection(2);
        fragment.binding.examFilterSpinner.setSelection(1);
    }

    // The picker the screen launched gets the uri of a file, as Android hands back a pick.
    private void pick(String type, String content) throws Exception {
        // Takes the launch the screen made, checks it asks for content of the given type, and
        // writes the content to a cache file. The upload test later finds those bytes at the end
        // of the recorded upload body.
        ShadowActivity.IntentForResult launched = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, launched.intent.getAction());
        assertEquals(type, launched.intent.getType());
        File file = new File(context.getCacheDir(), "picked");
        Files.write(file.toPath(), content.getBytes());
        shadowOf(activity).receiveResult(launched.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void browsesAllDoubtsWithTheirExamsTeachersAndExams() throws Exception {
        // The list names each doubt's exam when the exams have arrived first.
        answers.put("GET /doubts", new MockResponse().setBody("{\"data\":" + DOUBTS + "}").setBodyDelay(300, TimeUnit.MILLISECONDS));
        // With the doubts held back 300 ms, open() can return before the list arrives, so the
        // adapter is polled for next.
        open(false);
        waitFor(() -> fragment.binding.doubtsRecycler.getAdapter() != null);
        // The trailing space after the path means this load carried no query, unlike the
        // own-doubts mode.
        assertTrue(last("GET /doubts").startsWith("GET /doubts "));
        assertEquals("Doubts", fragment.binding.doubtsHeadingText.getText().toString());
        assertEquals(2, fragment.binding.doubtsRecycler.getAdapter().getItemCount());
        assertEquals(View.GONE, fragment.binding.emptyStateLayout.getVisibility());
        // The user line joins the doubt's user_name with the name of the exam whose id matches its
        // exam_id "1".
        assertEquals("Priya · SSC CGL", ((TextView) item(0).findViewById(co.robin.owyfj.R.id.doubt_user)).getText().toString());
        assertEquals("Simple or compound?", ((TextView) item(1).findViewById(co.robin.owyfj.R.id.doubt_question)).getText().toString());
        // The exam choice lists the exams; the teacher choice starts with "All".
        assertEquals(2, fragment.binding.examFilterSpinner.getCount());
        assertEquals("Bank PO", fragment.binding.examFilterSpinner.getItemAtPosition(1));
        assertEquals("All", fragment.binding.teacherChoiceSpinner.getItemAtPosition(0));
        assertEquals(View.VISIBLE, fragment.binding.teacherChoiceLayout.getVisibility());
        // Only the user's own doubt can be deleted.
        assertEquals(View.VISIBLE, item(0).findViewById(co.robin.owyfj.R.id.doubt_delete).getVisibility());
        assertEquals(View.GONE, item(1).findViewById(co.robin.owyfj.R.id.doubt_delete).getVisibility());
    }

    @Test
    public void myDoubtsAsksForTheUsersOwnAndAnEmptyAnswerShowsTheNoDataLayout() throws Exception {
        // Set before open() so the startup load gets an empty array.
        answer("GET /doubts", "[]");
        open(true);
        // In own-doubts mode the stored userId goes out as the user_id query parameter.
        assertTrue(last("GET /doubts").contains("user_id=7"));
        assertEquals("My doubts", fragment.binding.doubtsHeadingText.getText().toString());
        assertEquals(View.VISIBLE, fragment.binding.emptyStateLayout.getVisibility());
        assertEquals(View.GONE, fragment.binding.doubtsRecycler.getVisibility());
    }

    @Test
    public void noTeachersOrExamsHideTheirChoices() throws Exception {
        // A failed teacher load and an empty exam list must each hide their own choice.
        answers.put("GET /teachers", new MockResponse().setResponseCode(500));
        answer("GET /doubt_exams", "[]");
        open(false);
        assertEquals(View.GONE, fragment.binding.teacherChoiceLayout.getVisibility());
        assertEquals(View.GONE, fragment.binding.examLayout.getVisibility());
    }

    @Test
    public void opensADoubtDeletesAnOwnOneAndPlaysItsRecordedAnswer() throws Exception {
        open(false);
        // The row click opens the comment screen and stores the whole tapped doubt as JSON in the
        // fragment's prefs under SELECTED_DOUBT.
        item(1).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(DoubtCommentActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(fragment.prefs.getString("SELECTED_DOUBT", "").contains("\"id\":\"902\""));

        // Only the first doubt has a record; its video button opens the streaming screen and
        // stores that record's JSON.
        item(0).findViewById(co.robin.owyfj.R.id.doubt_video).performClick();
        assertEquals(StreamingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(fragment.prefs.getString(VideoRecordViewModel.SELECTED_RECORD_VIDEO, "").contains("\"id\":\"501\""));

        // Deleting posts the doubt's id and then reloads the list, so the second doubts load is
        // what the test waits for.
        item(0).findViewById(co.robin.owyfj.R.id.doubt_delete).performClick();
        waitFor(() -> count("GET /doubts") == 2);
        assertTrue(last("POST /delete_doubt").contains("\"doubt_id\":\"901\""));
        assertEquals("Doubt Deleted Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void postsATextDoubtWithTheChosenTeacherAndExamThenReloads() throws Exception {
        open(false);
        chooseTeacherAndExam();
        fragment.binding.postDoubtButton.performClick();
        waitFor(() -> count("GET /doubts") == 2);
        String post = last("POST /doubts");
        assertTrue(post.contains("\"question\":\"Why is 0! \\u003d 1?\""));
        assertTrue(post.contains("\"teacher_id\":\"32\"") && post.contains("\"teacher_name\":\"Rahul\""));
        assertTrue(post.contains("\"exam_id\":\"2\"") && post.contains("\"user_id\":\"7\"") && post.contains("\"user_name\":\"Priya\""));
        // With nothing attached, both attachment urls are sent as empty strings, not left out.
        assertTrue(post.contains("\"image_url\":\"\"") && post.contains("\"audio_url\":\"\""));
    }

    @Test
    public void withoutATeacherNothingIsPosted() throws Exception {
        open(false);
        // The teacher choice stays on "All", so the post is refused with a toast before any
        // request goes out.
        fragment.binding.askQuestionInput.setText("Anyone?");
        fragment.binding.postDoubtButton.performClick();
        idle();
        assertEquals("Please select teacher", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count("POST /doubts"));
    }

    @Test
    public void anAttachedImageIsUploadedAndPostedAsTheImage() throws Exception {
        open(false);
        chooseTeacherAndExam();
        fragment.binding.uploadImageButton.performClick();
        // Picking an image uploads it and then posts the doubt with no press of the post button,
        // so the test waits for the doubt post itself.
        pick("image/*", "jpeg bytes");
        waitFor(() -> count("POST /doubts") == 1);
        // Requests are stored as "METHOD path body", so the picked file's bytes form the tail of
        // the upload record.
        assertTrue(last("POST /upload").endsWith(" jpeg bytes"));
        String post = last("POST /doubts");
        assertTrue(post.contains("\"image_url\":\"http://files/up.bin\"") && post.contains("\"audio_url\":\"\""));
    }

    @Test
    public void anAttachedAudioFileIsPostedAsTheAudio() throws Exception {
        open(false);
        chooseTeacherAndExam();
        // The recording layout opens an audio picker, and the uploaded url lands in audio_url
        // while image_url stays empty.
        fragment.binding.audioRecordingLayout.performClick();
        pick("audio/*", "mp3 bytes");
        waitFor(() -> count("POST /doubts") == 1);
        String post = last("POST /doubts");
        assertTrue(post.contains("\"audio_url\":\"http://files/up.bin\"") && post.contains("\"image_url\":\"\""));
    }

    @Test
    public void aCroppedImageIsPreviewedAndSentWithThePost() throws Exception {
        open(false);
        chooseTeacherAndExam();
        File file = new File(context.getCacheDir(), "cropped");
        Files.write(file.toPath(), "cropped".getBytes());
        // Calls onActivityResult directly with request code 203 and a file uri, and then checks
        // the preview is shown.
        fragment.onActivityResult(203, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals(View.VISIBLE, fragment.binding.uploadedImagePreview.getVisibility());
        fragment.binding.postDoubtButton.performClick();
        waitFor(() -> count("GET /doubts") == 2);
        assertTrue(last("POST /doubts").contains("\"image_url\":\"http://files/up.bin\""));
        // After a successful post the preview is hidden again.
        assertEquals(View.GONE, fragment.binding.uploadedImagePreview.getVisibility());
    }

    @Test
    public void aFailedUploadOrPostSaysSoAndAFailedCaptureOpensNoPicker() throws Exception {
        // Both the upload and the doubt post fail, so each step's own error toast can be checked.
        answers.put("POST /upload", new MockResponse().setResponseCode(500));
        answers.put("POST /doubts", new MockResponse().setResponseCode(500));
        open(false);
        chooseTeacherAndExam();
        fragment.binding.uploadImageButton.performClick();
        pick("image/*", "jpeg bytes");
        waitFor(() -> "Upload failed, please try again".equals(ShadowToast.getTextOfLatestToast()));
        // A failed upload stops the flow before any doubt is posted.
        assertEquals(0, count("POST /doubts"));

        fragment.binding.postDoubtButton.performClick();
        waitFor(() -> "Could not post your doubt, please try again".equals(ShadowToast.getTextOfLatestToast()));
        // A failed post does not reload the list, so only the startup load is counted.
        assertEquals(1, count("GET /doubts"));

        // The camera's launcher, given no photo, ends there: no audio picker follows.
        ActivityResultLauncher<Uri> capture = ReflectionHelpers.getField(fragment, "captureImageLauncher");
        capture.launch(Uri.fromFile(new File(context.getCacheDir(), "photo.jpg")));
        // Popping the camera launch here means the null check below sees only launches made after
        // the cancel.
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        // Only the earlier failed upload may be counted, so the cancelled capture uploaded
        // nothing.
        assertFalse(count("POST /upload") > 1);
    }
}
