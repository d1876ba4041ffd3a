/*
 * Drives the admin chat screen under Robolectric against a local mock server, and checks both what
 * it requests and what it shows. setUp installs a dispatcher that records every request as one
 * string and answers from a map, which tests can rewrite before or between openings. Helpers count
 * or find recorded requests by prefix. open builds the activity and waits for its chat fetches,
 * and rows, texts and the input helpers then read or drive the fragment's views. Each test must
 * call open before it touches chat, controller or the views, because open is the only place those
 * fields are set.
 */
package app.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestServer.waitFor;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.utils.AdminChatIncomingMessageViewHolder;
import com.tornevo.core.utils.AdminChatOutgoingMessageViewHolder;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import co.robin.owyfj.R;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import testing.TestServer;

@RunWith(RobolectricTestRunner.class)
public class AdminUserChatFragmentTest {
    /**
     * Both are put unquoted into the JSON bodies as millisecond timestamps. They fall on different
     * days, so the list must show two day headers.
     */
    private static final String DAY_ONE = "1736847000000"; // 14 January 2025
    private static final String DAY_TWO = "1736936100000"; // 15 January 2025
    /**
     * This server is handed to the TestServer rule, and its dispatcher is set in setUp.
     */
    private final MockWebServer server = new MockWebServer();
    @Rule public final TestServer testServer = new TestServer(server);
    // Answers by "METHOD path", else by path; none (or null) answers 500.
    private final Map<String, String> answers = new HashMap<>();
    // "METHOD path?query body" of each request.
    private final CopyOnWriteArrayList<String> requests = new CopyOnWriteArrayList<>();
    /**
     * This is the Robolectric application. Tests use its shared preferences, permissions and
     * content resolver, and compare its strings against toasts.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * open sets this. A second open in the same test replaces it with a new activity.
     */
    private ActivityController<AdminUserChatActivity> controller;
    private AdminUserChatFragment chat;

    /**
     * Defaults are empty lists for chat and user reads, and empty objects for chat and read posts.
     * Any other path, such as /upload, gets a 500 unless the test adds an answer; the
     * failed-upload test relies on that.
     */
    @Before
    public void setUp() throws Exception {
        answers.put("/chats", "{\"data\":[]}");
        answers.put("/chat_users", "{\"data\":[]}");
        answers.put("POST /chats", "{\"data\":{}}");
        answers.put("/chat_reads", "{\"data\":{}}");
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // encodedPath leaves out the query, so a request for "/chats?chat_id=u1" is
                // answered by the "/chats" key.
                String path = request.getRequestUrl().encodedPath();
                // The recorded string holds the path with its query and then the body. readUtf8
                // drains the body buffer, so the body is read only this once.
                requests.add(request.getMethod() + " " + request.getPath() + " " + request.getBody().readUtf8());
                String key = request.getMethod() + " " + path;
                // containsKey is checked rather than the value, so a key mapped to null blocks the
                // fallback. For example, putting null under "POST /chats" makes a chat post answer
                // 500 instead of taking the "/chats" answer.
                String body = answers.containsKey(key) ? answers.get(key) : answers.get(path);
                return body == null ? new MockResponse().setResponseCode(500) : new MockResponse().setBody(body);
            }
        });
        // The stored name has spaces around it. The send test expects "Ann" in the posted body, so
        // the screen must trim it.
        context.getSharedPreferences(BaseFragment.LOGIN_PREFS, 0).edit().putString("userId", "u1").putString("name", " Ann ").commit();
        // Granted up front so that holding the record button starts recording without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    /**
     * The count is taken before building the activity, so open also works when a test calls it
     * twice. For example, if the first open has made two fetches, asked is 2 and the second open
     * waits for 4. Returning only after two more fetches means both reads have reached the server
     * before the test asserts.
     */
    private void open() throws InterruptedException {
        long asked = requested("GET /chats?chat_id=u1");
        controller = Robolectric.buildActivity(AdminUserChatActivity.class).setup();
        // The fragment is looked up in the activity's content container, which is where it is
        // placed.
        chat = (AdminUserChatFragment) controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        waitFor(() -> requested("GET /chats?chat_id=u1") == asked + 2);
    }

    /**
     * This is a prefix match on the recorded string. "GET /chats?chat_id=u1" therefore also counts
     * requests whose query goes on past that text.
     */
    private long requested(String start) {
        return requests.stream().filter(request -> request.startsWith(start)).count();
    }

    /**
     * Returns the first matching post, with its body, or "" when there is none. A missing post
     * then fails the contains or endsWith assertion instead of throwing.
     */
    private String posted(String path) {
        return requests.stream().filter(request -> request.startsWith("POST " + path)).findFirst().orElse("");
    }

    private RecyclerView list() {
        // Measuring and laying out at 720 by 4000 makes the RecyclerView bind its rows, so that
        // findViewHolderForAdapterPosition returns holders. Without a layout pass it has no
        // holders.
        RecyclerView list = (RecyclerView) chat.binding.cardView;
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return list;
    }

    // The list's rows from the top of the screen down: each row's texts joined by "|".
    private List<String> rows() {
        RecyclerView list = list();
        List<String> rows = new ArrayList<>();
        // Starts at the highest adapter position, so position 0 becomes the last row. The tests
        // find the newest message at position 0.
        for (int i = list.getAdapter().getItemCount() - 1; i >= 0; i--) {
            rows.add(texts(list.findViewHolderForAdapterPosition(i).itemView));
        }
        return rows;
    }

    /**
     * Walks the tree depth first. A view that is not VISIBLE is dropped together with its
     * children, and non-empty TextView texts are joined with "|". A message row reading "Hi" plus
     * other visible text gives "Hi|…", which is why tests use startsWith("Hi|").
     */
    private static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder texts = new StringBuilder();
        // Putting the instanceof check in the loop condition makes a plain non-text View yield "".
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = texts(((ViewGroup) view).getChildAt(i));
            if (!text.isEmpty()) texts.append(texts.length() > 0 ? "|" : "").append(text);
        }
        return texts.toString();
    }

    /**
     * The tests use index 0 as the attach button, 1 as the text field and 2 as the send button.
     */
    private View inputButton(int index) {
        return ((ViewGroup) chat.binding.primaryView).getChildAt(index);
    }

    private void touchRecordButton(int action) {
        // A synthetic event at (0,0) with down time 0. Only the action matters to the tests: DOWN
        // starts a hold, and UP or CANCEL ends it.
        chat.binding.titleView.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 0, 0, 0));
    }

    @Test
    public void openingMarksTheChatReadAndShowsEarlierMessagesUnderTheirDays() throws Exception {
        // Two messages on the first day and a pdf on the second. With the headers this gives five
        // rows from top to bottom: header, Welcome, Hi, header, Timetable.
        answers.put("/chats", "{\"data\":["
                + "{\"userId\":\"admin\",\"name\":\"Admin\",\"message\":\"Welcome\",\"timestamp\":" + DAY_ONE + "},"
                + "{\"userId\":\"u1\",\"name\":\"Ann\",\"message\":\"Hi\",\"timestamp\":" + DAY_ONE + "},"
                + "{\"userId\":\"admin\",\"name\":\"Admin\",\"message\":\"Timetable\",\"timestamp\":" + DAY_TWO
                + ",\"type\":\"pdf\",\"url\":\"http://x/t.pdf\",\"userComment\":\"Batch timetable\"}]}");
        open();
        // Opening the chat posts a read marker for this user.
        assertTrue(posted("/chat_reads").contains("\"chat_id\":\"u1\""));
        // read_at is sent as a server-side timestamp placeholder rather than a client time.
        assertTrue(posted("/chat_reads").contains("\"read_at\":{\".sv\":\"timestamp\"}"));
        // The list fills only after the fetch answer is handled, so the test waits for the count.
        waitFor(() -> rows().size() == 5);
        assertEquals("14 January 2025", rows().get(0));
        assertTrue(rows().get(1).startsWith("Welcome|"));
        assertTrue(rows().get(2).startsWith("Hi|"));
        assertEquals("15 January 2025", rows().get(3));
        RecyclerView list = list();
        // Adapter positions run up from the bottom: 0 is Timetable, 1 is the second header, 2 is
        // Hi and 4 is the first header. Hi was sent by u1, so it is outgoing.
        assertTrue(list.findViewHolderForAdapterPosition(2) instanceof AdminChatOutgoingMessageViewHolder);
        AdminChatIncomingMessageViewHolder timetable = (AdminChatIncomingMessageViewHolder) list.findViewHolderForAdapterPosition(0);
        // A known user's record is read for the blocked flag; no new record is made.
        waitFor(() -> requested("GET /chat_users?user_id=u1") == 1);
        assertEquals(0, requested("POST /chat_users"));

        // Tapping the pdf row's content starts the pdf viewer and passes the message's url.
        timetable.contentView.performClick();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://x/t.pdf", next.getStringExtra("url"));
    }

    @Test
    public void aNewUserGetsAChatRecordAndABlockedUsersMessagesAreFlagged() throws Exception {
        // The default /chat_users answer is an empty list, so the screen creates a record for u1
        // that is not blocked.
        open();
        waitFor(() -> requested("POST /chat_users") == 1);
        assertTrue(posted("/chat_users").contains("\"user_id\":\"u1\""));
        assertTrue(posted("/chat_users").contains("\"blocked\":\"0\""));

        // The second open gets one message and a user record marked blocked.
        answers.put("/chats", "{\"data\":[{\"userId\":\"admin\",\"message\":\"Hello\",\"timestamp\":" + DAY_ONE + "}]}");
        answers.put("/chat_users", "{\"data\":[{\"user_id\":\"u1\",\"blocked\":\"1\"}]}");
        open();
        // The blocked flag is loaded asynchronously, so the test waits for it before sending.
        waitFor(() -> chat.chatViewModel.isUserBlocked());
        ((TextView) inputButton(1)).setText("Anyone there?");
        inputButton(2).performClick();
        // Exactly one chat post, because the first open sent none.
        waitFor(() -> requested("POST /chats") == 1);
        // Messages sent while blocked still post, but they carry blocked "1".
        assertTrue(posted("/chats").contains("\"blocked\":\"1\""));
    }

    @Test
    public void sendingATextIgnoresBlankInputAndShowsThePostedMessageAtOnce() throws Exception {
        open();
        TextView input = (TextView) inputButton(1);
        // Whitespace-only input sends nothing and is left in the field.
        input.setText("   ");
        inputButton(2).performClick();
        assertEquals("   ", input.getText().toString());

        input.setText(" Is there a class today? ");
        inputButton(2).performClick();
        // A real message clears the field at once.
        assertEquals("", input.getText().toString());
        // The rows are read right after the click without waiting, so the message must already be
        // shown before the server answers.
        List<String> rows = rows();
        assertTrue(rows.get(rows.size() - 1).startsWith("Is there a class today?|"));
        // A new message gets a "Today" header above it.
        assertEquals("Today", rows.get(rows.size() - 2));
        assertTrue(list().findViewHolderForAdapterPosition(0) instanceof AdminChatOutgoingMessageViewHolder);
        waitFor(() -> requested("POST /chats") == 1);
        String post = posted("/chats?chat_id=u1");
        // The body carries the trimmed text, the trimmed stored name and the blocked flag, in that
        // order.
        assertTrue(post.contains("\"userId\":\"u1\",\"name\":\"Ann\",\"message\":\"Is there a class today?\",\"blocked\":\"0\""));
        assertTrue(post.contains("\"timestamp\":{\".sv\":\"timestamp\"}"));
    }

    @Test
    public void aPickedImageIsUploadedAndSentAsAnImageMessage() throws Exception {
        answers.put("/upload", "{\"data\":{\"url\":\"http://x/files/1.png\"}}");
        open();
        // The attach button starts a chooser that wraps a GET_CONTENT request for images.
        inputButton(0).performClick();
        Intent chooser = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        Uri picked = Uri.parse("content://media/external/images/7");
        // The picked uri reads as the bytes "PNG", so the upload body can be recognised.
        shadowOf(context.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream("PNG".getBytes()));
        shadowOf(controller.get()).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        waitFor(() -> requested("POST /chats") == 1);
        // The upload is posted with a .png extension. The recorded string ends with the file's
        // bytes.
        assertTrue(posted("/upload?ext=.png").endsWith(" PNG"));
        assertTrue(posted("/chats").contains("\"message\":\"\""));
        // Image messages post an empty text, the upload's url as image, and empty type and audio.
        assertTrue(posted("/chats").contains("\"image\":\"http://x/files/1.png\",\"type\":\"\",\"audio\":\"\""));
        // Two items: the day header and the image message.
        waitFor(() -> list().getAdapter().getItemCount() == 2);
        assertTrue(list().findViewHolderForAdapterPosition(0) instanceof AdminChatOutgoingMessageViewHolder);
    }

    @Test
    public void aHeldRecordingIsUploadedAndSentAsAudio() throws Exception {
        answers.put("/upload", "{\"data\":{\"url\":\"http://x/files/2.3gp\"}}");
        // Gives the shadow media player a one-second clip for the uploaded url, so the voice
        // note's player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://x/files/2.3gp"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        open();
        touchRecordButton(MotionEvent.ACTION_DOWN);
        // During a hold, the input row is hidden and the recording view is shown.
        assertEquals(View.INVISIBLE, chat.binding.primaryView.getVisibility());
        assertEquals(View.VISIBLE, ((View) chat.binding.extraView).getVisibility());
        File recording = chat.recordFile;
        // Bytes are written to the file the screen chose, so the upload body can be recognised.
        Files.write(recording.toPath(), "AMR".getBytes());
        // 1.5 s of main-looper time passes, so the hold counts as long enough. The next test's
        // first hold, released without this wait, is treated as too short.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        touchRecordButton(MotionEvent.ACTION_UP);
        assertEquals(View.VISIBLE, chat.binding.primaryView.getVisibility());
        // Releasing the button restores the input row and removes the recording view from layout.
        assertEquals(View.GONE, ((View) chat.binding.extraView).getVisibility());
        waitFor(() -> requested("POST /chats") == 1);
        assertTrue(posted("/upload?ext=.3gp").endsWith(" AMR"));
        assertTrue(posted("/chats").contains("\"image\":\"\",\"type\":\"audio\",\"audio\":\"http://x/files/2.3gp\""));
        // A sent recording's file is kept.
        assertTrue(recording.exists());
        // The voice note's player is the one leaving the screen stops.
        waitFor(() -> list().getAdapter().getItemCount() == 2 && chat.voicePlayerView != null);
    }

    @Test
    public void aCancelledOrTooShortRecordingIsDeletedAndNothingIsSent() throws Exception {
        open();
        touchRecordButton(MotionEvent.ACTION_DOWN);
        File shortOne = chat.recordFile;
        Files.write(shortOne.toPath(), "AMR".getBytes());
        // Released with no looper time passed, so this hold is too short and is discarded.
        touchRecordButton(MotionEvent.ACTION_UP);
        touchRecordButton(MotionEvent.ACTION_DOWN);
        File cancelled = chat.recordFile;
        Files.write(cancelled.toPath(), "AMR".getBytes());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        // A cancelled touch discards the recording even after a long enough hold.
        touchRecordButton(MotionEvent.ACTION_CANCEL);
        assertFalse(shortOne.exists());
        assertFalse(cancelled.exists());
        assertEquals(View.VISIBLE, chat.binding.primaryView.getVisibility());
        // The short wait and idle give any stray upload time to be dispatched and recorded before
        // the zero count is checked.
        Thread.sleep(200);
        shadowOf(getMainLooper()).idle();
        assertEquals(0, requested("POST /upload"));
    }

    @Test
    public void leavingTheScreenMarksTheChatReadAgain() throws Exception {
        open();
        waitFor(() -> requested("POST /chat_reads") == 1);
        // Taking the activity through pause, stop and destroy posts a second read marker.
        controller.pause().stop().destroy();
        waitFor(() -> requested("POST /chat_reads") == 2);
    }

    @Test
    public void aFailedUploadSendsNothingAndAFailedPostIsReported() throws Exception {
        open();
        touchRecordButton(MotionEvent.ACTION_DOWN);
        Files.write(chat.recordFile.toPath(), "AMR".getBytes());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        // /upload has no answer here, so the upload gets a 500.
        touchRecordButton(MotionEvent.ACTION_UP);
        waitFor(() -> context.getString(R.string.upload_failed).equals(ShadowToast.getTextOfLatestToast()));
        // A failed upload posts no message and adds nothing to the list, not even a day header.
        assertEquals(0, requested("POST /chats"));
        assertEquals(0, list().getAdapter().getItemCount());

        // Mapping the key to null makes chat posts answer 500, as the dispatcher does not fall
        // back to the path answer.
        answers.put("POST /chats", null);
        ((TextView) inputButton(1)).setText("Hello");
        inputButton(2).performClick();
        waitFor(() -> context.getString(R.string.message_not_sent).equals(ShadowToast.getTextOfLatestToast()));
    }
}
