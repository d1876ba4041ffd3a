/*
 * Runs ActionClickListener directly for each numbered action it handles, giving it the owner,
 * target and payload that its screens would supply. A headless HelpActivity hosts every fragment,
 * so activities started by a click are read from that activity's queue. Each click is made with a
 * null view and followed by idling the main looper, so work posted by the listener has run before
 * the assertions. The cases cover purchase and book choice, test results, broker purchases, media
 * and chat messages, the help dialog and a YouTube link. Network calls go to a local server whose
 * recorded requests are checked.
 */
package app.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestServer.waitFor;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views.YouTubePlayerSeekBar;
import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.HelpActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.BrokerBodyModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.AdminChatIncomingMessageViewHolder;
import com.tornevo.core.utils.AdminChatOutgoingMessageViewHolder;
import com.tornevo.core.viewmodel.TestOmrViewModel;
import com.tornevo.core.youtube.PlayerUiController;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.databinding.BrokerIdBinding;
import app.payment.ui.DialogHolder;
import common.HelpDialog;
import co.robin.owyfj.R;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import testing.TestServer;

/** The cases of ActionClickListener that no screen here creates, each run for its owner. */
@RunWith(RobolectricTestRunner.class)
public class ActionClickListenerTest {
    /**
     * Broker purchases and test-attempt lookups made by the listener are recorded by this server,
     * which is handed to the TestServer rule.
     */
    private final MockWebServer server = new MockWebServer();
    @Rule public final TestServer testServer = new TestServer(server);
    private HelpActivity activity;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
    }

    /**
     * commitNow attaches the fragment synchronously and without a container, so its state and
     * activity are available before the click that follows.
     */
    private <F extends Fragment> F attach(F fragment) {
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        return fragment;
    }

    private Dialog shown(Dialog dialog) {
        dialog.show();
        return dialog;
    }

    /**
     * The view passed to onClick is always null here, so none of the exercised cases reads it.
     */
    private void click(Object owner, Object target, Object payload, int action) {
        new ActionClickListener(owner, target, payload, action).onClick(null);
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Each call consumes one started intent and returns null once none are left.
     */
    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The broker response is handled asynchronously, so the toast is awaited before it is
     * compared.
     */
    private static void waitForToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void purchaseCasesRecordTheBookChoiceAndGoOn() throws Exception {
        CourseFragment course = attach(new CourseFragment());
        // The course's payment sheet, built before the book choice and hidden under it.
        course.paymentSheet = new BottomSheetDialog(activity);
        Dialog sheet = shown(new BottomSheetDialog(activity));
        // Action 0 sets the course's bookOption to 1, dismisses the book-choice sheet (the target)
        // and shows the course's own payment sheet.
        click(course, sheet, null, 0);
        assertEquals(1, course.bookOption);
        assertFalse(sheet.isShowing());
        assertTrue(course.paymentSheet.isShowing());

        BookSelectionFragment books = attach(new BookSelectionFragment());
        books.bookOption = 1;
        books.paymentSheet = new BottomSheetDialog(activity);
        BottomSheetDialog bookSheet = (BottomSheetDialog) shown(new BottomSheetDialog(activity));
        // The three-argument form used for BookSelectionFragment sets bookOption from 1 to 0 and
        // then hides and shows the sheets in the same way as action 0.
        new ActionClickListener(bookSheet, books, new CourseModel()).onClick(null);
        assertEquals(0, books.bookOption);
        assertFalse(bookSheet.isShowing());
        assertTrue(books.paymentSheet.isShowing());

        VideoCourseDetailFragment detail = attach(new VideoCourseDetailFragment());
        CourseModel model = new CourseModel();
        // Action 5 stores book option 1 in the fragment's preferences and opens the order detail
        // screen, marking it as coming from a paid flow with "frompaid" set to "1" and passing the
        // course model as a serializable extra.
        click(detail, shown(new BottomSheetDialog(activity)), model, 5);
        Intent order = next();
        assertEquals(BookOrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("1", order.getStringExtra("frompaid"));
        assertTrue(order.getSerializableExtra("courseModel") instanceof CourseModel);
        assertEquals(1, detail.prefs.getInt(VideoCourseDetailFragment.BOOK_OPTION, 0));

        // A purchase through a broker needs the broker's ID.
        BaseFragment base = attach(new BaseFragment());
        EditText brokerId = new EditText(activity);
        base.brokerBinding = new BrokerIdBinding(new LinearLayout(activity), brokerId);
        Dialog brokerDialog = shown(new Dialog(activity));
        // Action 1 with the broker ID field empty shows a toast and leaves the dialog open, so no
        // request is made and no response is needed yet.
        click(base, new BrokerBodyModel(), brokerDialog, 1);
        assertEquals("Please enter the Broker ID", ShadowToast.getTextOfLatestToast());
        assertTrue(brokerDialog.isShowing());
        // The response is queued before the second click, because that click sends the purchase
        // request at once.
        server.enqueue(new MockResponse().setBody("{\"data\":{}}"));
        brokerId.setText("BRK-9");
        click(base, new BrokerBodyModel(), brokerDialog, 1);
        RecordedRequest request = server.takeRequest();
        assertEquals("/broker_purchases", request.getPath());
        // The request body carries only the typed broker ID.
        assertEquals("{\"broker_id\":\"BRK-9\"}", request.getBody().readUtf8());
        assertFalse(brokerDialog.isShowing());
        waitForToast(activity.getString(R.string.broker_purchase_done));
    }

    @Test
    public void testCasesShowTheResultOnlyWhenItIsOut() throws Exception {
        TestSeriesFragment series = attach(new TestSeriesFragment());
        Dialog dialog = shown(new Dialog(activity));
        // Action 2 with showResult "0" shows the error toast and also dismisses the dialog.
        click(new Gson().fromJson("{\"showResult\":\"0\"}", TestPdfModel.class), series, dialog, 2);
        assertEquals(activity.getString(R.string.show_result_error), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        // With showResult "1", the listener marks the test status "ENDED" in the app preferences,
        // saves the chosen paper as JSON and opens the test screen.
        click(new Gson().fromJson("{\"showResult\":\"1\"}", TestPdfModel.class), series, shown(new Dialog(activity)), 2);
        assertEquals(TestOmrMainActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("ENDED", activity.getSharedPreferences(BaseFragment.APP_PREFS, 0).getString(TestOmrViewModel.TEST_STATUS, ""));
        assertTrue(series.prefs.getString(TestSeriesFragment.SELECTED_TEST_PDF, "").contains("\"showResult\":\"1\""));

        TestSeriesShareFragment share = attach(new TestSeriesShareFragment());
        // Action 3 with a result that is not out stops at the toast, so no request is sent.
        click(new Gson().fromJson("{\"id\":\"41\",\"showResult\":\"0\"}", TestTitleModel.class), share, shown(new Dialog(activity)), 3);
        assertEquals(activity.getString(R.string.show_result_error), ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.getRequestCount());
        server.enqueue(new MockResponse().setBody("{\"data\":[]}"));
        // When the result is out, the attempts for test 41 are requested by its id.
        click(new Gson().fromJson("{\"id\":\"41\",\"showResult\":\"1\"}", TestTitleModel.class), share, shown(new Dialog(activity)), 3);
        assertEquals("/test_attempts?test_id=41", server.takeRequest().getPath());
    }

    @Test
    public void mediaChatAndHelpCasesOpenWhatTheyShow() {
        // A recorded video chosen in a dialog: the close icon runs first, then the video plays.
        ImageView close = new ImageView(activity);
        List<String> heard = new ArrayList<>();
        close.setOnClickListener(v -> heard.add("closed"));
        DialogHolder holder = new DialogHolder();
        holder.dialog = new Dialog(activity);
        // Action 6 first clicks the view passed as owner, the close icon, and only then starts
        // streaming the recorded video.
        click(close, holder, new Gson().fromJson("{\"id\":\"501\"}", AllRecordModel.class), 6);
        assertEquals("closed", heard.get(0));
        assertEquals(StreamingActivity.class.getName(), next().getComponent().getClassName());

        app.listeners.ChatMessageClickListener listener = (view, message) -> heard.add(message.getType());
        AdminChatIncomingMessageViewHolder incoming = new AdminChatIncomingMessageViewHolder(new LinearLayout(activity), null);
        // Action 7 hands an incoming message to the chat listener. For a video message no activity
        // is started.
        click(listener, incoming, new Gson().fromJson("{\"type\":\"video\",\"url\":\"http://v/1.mp4\"}", AUUIChatModel.class), 7);
        assertEquals("video", heard.get(1));
        assertEquals(null, next());
        AdminChatOutgoingMessageViewHolder outgoing = new AdminChatOutgoingMessageViewHolder(new LinearLayout(activity), null);
        // Action 8 on an outgoing message opens a player itself. A type of "Video" goes to the
        // ExoPlayer screen.
        click(listener, outgoing, new Gson().fromJson("{\"type\":\"Video\",\"url\":\"http://v/1.mp4\",\"userComment\":\"Lesson\"}", AUUIChatModel.class), 8);
        assertEquals(CustomExoPlayerActivity.class.getName(), next().getComponent().getClassName());
        // A "pdf" message opens the PDF viewer, with its url as the url extra and its userComment
        // as the title.
        click(listener, outgoing, new Gson().fromJson("{\"type\":\"pdf\",\"url\":\"http://p/1.pdf\",\"userComment\":\"Notes\"}", AUUIChatModel.class), 8);
        Intent pdf = next();
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("http://p/1.pdf", pdf.getStringExtra("url"));
        assertEquals("Notes", pdf.getStringExtra("title"));

        HelpDialog help = (HelpDialog) shown(new HelpDialog(activity));
        // Action 9 dismisses the help dialog and starts HelpActivity from the activity passed as
        // payload.
        click(help, null, activity, 9);
        assertFalse(help.isShowing());
        assertEquals(HelpActivity.class.getName(), next().getComponent().getClassName());

        // With progress 42 on a bar whose maximum is 100, action 20 builds the watch link for
        // video id "abc" with a start time of 42.
        YouTubePlayerSeekBar seekBar = new YouTubePlayerSeekBar(activity);
        seekBar.getSeekBar().setMax(100);
        seekBar.getSeekBar().setProgress(42);
        click("abc", new PlayerUiController(new LinearLayout(activity), seekBar), null, 20);
        Intent watch = next();
        assertEquals(Intent.ACTION_VIEW, watch.getAction());
        assertEquals("http://www.youtube.com/watch?v=abc#t=42", watch.getDataString());
    }
}
