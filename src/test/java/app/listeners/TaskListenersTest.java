/*
 * Exercises LiveAnswerRunnable and TaskCompleteListener through their owners, with an integer mode
 * choosing what each does. A MockWebServer logs each request as method, path and body and answers
 * every one with an empty data object. The live test checks that mode 0 opens answering and mode 1
 * posts the selected option with its test and question. The task test feeds completed Tasks to
 * modes 0 to 2: clearing a Google sign-in flag, signing out to OTPSignInActivity, and storing a
 * messaging token in a LiveData and in AppSession.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestServer.waitFor;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.OTPSignInActivity;
import com.tornevo.core.model.LiveQuestionModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CopyOnWriteArrayList;

import app.ui.BaseFragment;
import app.utils.AppSession;
import co.robin.owyfj.R;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import testing.TestServer;

/** The live class's answer runnable and the Google/FCM task listeners, each through its owner. */
@RunWith(RobolectricTestRunner.class)
public class TaskListenersTest {
    private final MockWebServer server = new MockWebServer();
    @Rule public final TestServer testServer = new TestServer(server);
    /**
     * CopyOnWriteArrayList lets the dispatcher add on the server thread while the test reads.
     */
    private final CopyOnWriteArrayList<String> requests = new CopyOnWriteArrayList<>();
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request.getMethod() + " " + request.getPath() + " " + request.getBody().readUtf8());
                return new MockResponse().setBody("{\"data\":{}}");
            }
        });
    }

    @Test
    public void liveAnswerOpensAnsweringThenSubmitsTheCurrentChoice() throws Exception {
        LivePlayer1Activity activity = Robolectric.buildActivity(LivePlayer1Activity.class,
                new Intent(context, LivePlayer1Activity.class).putExtra("test_id", "77")).setup().get();
        // Mode 0 opens the answer window; no request is expected from it.
        new LiveAnswerRunnable(activity, 0).run();
        assertTrue(activity.answerAllowed);
        LiveAnswerRunnable submit = new LiveAnswerRunnable(activity, 1);
        // The option and question are read when the runnable runs.
        activity.currentQuestion = new Gson().fromJson("{\"id\":\"q3\"}", LiveQuestionModel.class);
        activity.selectedOptionId = "B";
        submit.run();
        // The toast marks the POST as answered, so the logged request is there to read.
        waitFor(() -> context.getString(R.string.live_answer_sent).equals(ShadowToast.getTextOfLatestToast()));
        String request = requests.get(0);
        // The logged line is the failure message, so a mismatch shows the whole request.
        assertTrue(request, request.startsWith("POST /live_answers "));
        assertTrue(request, request.contains("\"option_id\":\"B\"") && request.contains("\"test_id\":\"77\"") && request.contains("\"question_id\":\"q3\""));
    }

    @Test
    public void googleSignOutAndTokenTasksReachTheirOwners() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TestCourseFragment fragment = new TestCourseFragment();
        // commitNow runs the transaction at once, so the fragment is attached before the next line
        // uses it.
        host.getSupportFragmentManager().beginTransaction().add(fragment, "course").commitNow();
        fragment.sharedPreferences.edit().putBoolean("GOOGLE_SIGN_IN", true).commit();
        new TaskCompleteListener(fragment, 0).onComplete(Tasks.forResult(null));
        // Reading with default true means this passes only if false is stored; a removed key would
        // fail.
        assertFalse(fragment.sharedPreferences.getBoolean("GOOGLE_SIGN_IN", true));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.prefs.edit().putString("user_id", "5").commit();
        // Mode 1 must drop user_id from the login preferences, start OTPSignInActivity and finish
        // MainActivity.
        new TaskCompleteListener(main, 1).onComplete(Tasks.forResult(null));
        assertFalse(context.getSharedPreferences(BaseFragment.LOGIN_PREFS, 0).contains("user_id"));
        assertEquals(OTPSignInActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());

        MutableLiveData<String> token = new MutableLiveData<>();
        // The mode 2 owner is a LiveData rather than a screen; the token must land both there and
        // in the AppSession singleton.
        new TaskCompleteListener(token, 2).onComplete(Tasks.forResult("fcm-token-1"));
        assertEquals("fcm-token-1", token.getValue());
        assertEquals("fcm-token-1", AppSession.getInstance().getFcmToken());
        // A failed fetch leaves "" in both.
        new TaskCompleteListener(token, 2).onComplete(Tasks.forException(new IllegalStateException("no network")));
        assertEquals("", token.getValue());
        assertEquals("", AppSession.getInstance().getFcmToken());
    }
}
