/*
 * Drives ClickHandler's selector cases 0, 1 and 2, each built from the objects that case works on,
 * and checks what each tap changes. Case 0 gets a detail fragment and a button binding and is
 * judged by the button's state and the request the server records. Case 1 gets a dialog holder, a
 * record and a close view. Case 2 gets a chat listener, a message row and a message.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestServer.waitFor;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AdminChatOutgoingMessageViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding.ActionBinding;
import app.listeners.ChatMessageClickListener;
import app.payment.ui.DialogHolder;
import co.robin.owyfj.R;
import kotlin.UninitializedPropertyAccessException;

/** app.ui.ClickHandler's cases through their owners. */
@RunWith(RobolectricTestRunner.class)
public class ClickHandlerTest extends DispatcherTestBase {

    @Test
    public void accessRequestGreysTheButtonAndAsksTheServer() throws Exception {
        VideoCourseDetailFragment detail = show(new VideoCourseDetailFragment());
        Button request = new Button(activity);
        ActionBinding binding = new ActionBinding(new View(activity), request);
        // The id "101" parsed here is what the body check below looks for as course_id.
        CourseModel course = new Gson().fromJson("{\"id\":\"101\",\"course_name\":\"SSC CGL\"}", CourseModel.class);

        new ClickHandler(binding, detail, course, 0).onClick(request);
        assertEquals(context.getString(R.string.access_requested), request.getText().toString());
        assertFalse(request.isEnabled());
        // The request reaches the server on another thread, so the test polls until exactly one is
        // recorded before reading it.
        waitFor(() -> requests.size() == 1);
        assertTrue(requests.get(0).startsWith("POST /access_requests") && requests.get(0).contains("\"course_id\":\"101\""));

        // Without its view model the request is never sent, and the button stays disabled.
        Button second = new Button(activity);
        // With the view model nulled, case 0 hits Kotlin's uninitialised-property error when it
        // reads it.
        detail.courseViewModel = null;
        assertThrows(UninitializedPropertyAccessException.class,
                () -> new ClickHandler(new ActionBinding(new View(activity), second), detail, course, 0).onClick(second));
        // The new button started enabled, so finding it disabled after the throw shows that case 0
        // greys the button before it touches the view model.
        assertFalse(second.isEnabled());
    }

    @Test
    public void recordIsPlayedThenTheDialogCloses() {
        DialogHolder holder = new DialogHolder();
        holder.dialog = new Dialog(activity);
        holder.dialog.show();
        ImageView close = new ImageView(activity);
        // The dialog can close through this listener or through the holder passed in; the last
        // assertion only checks that case 1 leaves it hidden.
        close.setOnClickListener(v -> holder.dialog.dismiss());
        AllRecordModel record = new Gson().fromJson("{\"id\":\"9\"}", AllRecordModel.class);

        new ClickHandler(holder, record, close, 1).onClick(close);
        // Case 1 must start the streaming screen.
        assertEquals(StreamingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(holder.dialog.isShowing());
    }

    @Test
    public void chatMessageTapGoesToTheListenerWithTheRow() {
        // One-slot arrays let the lambda record what the listener receives, since a lambda cannot
        // assign to local variables.
        View[] seen = new View[1];
        AUUIChatModel[] message = new AUUIChatModel[1];
        ChatMessageClickListener listener = (view, msg) -> {
            seen[0] = view;
            message[0] = msg;
        };
        AdminChatOutgoingMessageViewHolder row = new AdminChatOutgoingMessageViewHolder(new View(activity), null);
        AUUIChatModel chat = new Gson().fromJson("{}", AUUIChatModel.class);
        // A fresh view is tapped, yet the listener must get the row's own itemView, not the tapped
        // view, together with the same message object.
        new ClickHandler(listener, row, chat, 2).onClick(new View(activity));
        assertSame(row.itemView, seen[0]);
        assertSame(chat, message[0]);
    }
}
