/*
 * Exercises ClickDispatcher's case numbers, 0 to 14 plus 99, each with a real owner of the type
 * that case works on, shown through DispatcherTestBase's show helper. The base class also supplies
 * the activity, the context and the list of recorded requests. answer overrides the base server
 * answers for two paths, and passwordStatus lets one test switch the password endpoint from
 * success to failure partway through. Each test sets the fields its case reads, calls onClick with
 * a null view, then checks toasts, requests, started activities or view state.
 */
package app.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestServer.waitFor;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.OfflineTestFormActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.utils.AdminChatOutgoingMessageViewHolder;
import com.tornevo.core.utils.BroadcastCustomIncomingMessageViewHolder;
import com.tornevo.core.utils.CustomIncomingMessageViewHolder;
import com.tornevo.core.utils.CustomOutgoingMessageViewHolder;
import com.tornevo.core.youtube.YTubePlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.databinding.ChangePasswordBinding;
import app.databinding.LoginBinding;
import app.databinding.ProfileBinding;
import app.payment.ui.DialogHolder;
import co.robin.owyfj.R;
import in.aabhasjindal.otptextview.OtpTextView;
import kotlin.UninitializedPropertyAccessException;
import okhttp3.mockwebserver.MockResponse;

/** ClickDispatcher's cases, each through the owner its case casts to, with the server's answers from the test. */
@RunWith(RobolectricTestRunner.class)
public class ClickDispatcherTest extends DispatcherTestBase {
    /**
     * The password test sets this to 500 to make the next change fail.
     */
    private int passwordStatus = 200;

    @Override
    protected MockResponse answer(String path) {
        // The sections fetch gets exactly one section, so the sections test can wait for a size of
        // 1.
        if (path.startsWith("/test_sections")) return new MockResponse().setBody("{\"data\":[{\"name\":\"Reasoning\"}]}");
        // Other paths fall through to the base class answers.
        if (path.startsWith("/passwords")) return new MockResponse().setResponseCode(passwordStatus).setBody("{\"data\":{}}");
        return super.answer(path);
    }

    @Test
    public void otpIsCheckedOnlyWhenTyped() throws Exception {
        ProfileFragment profile = show(new ProfileFragment());
        OtpTextView otp = new OtpTextView(activity);
        // The binding is built from plain views, so the test controls the OTP boxes and the phone
        // field directly.
        profile.binding = new ProfileBinding(new EditText(activity), new EditText(activity), otp);
        EditText identifier = new EditText(activity);
        identifier.setText("9876543210");
        profile.loginModel = new LoginBinding(identifier);

        new ClickDispatcher(profile, 0).onClick(null);
        // With no OTP typed, the case shows a toast and turns the first box red, without any
        // request.
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        assertEquals(Color.RED, ((EditText) otp.getChildAt(0)).getCurrentTextColor());

        ((EditText) otp.getChildAt(0)).setText("4321");
        new ClickDispatcher(profile, 0).onClick(null);
        waitFor(() -> context.getString(R.string.otp_verified).equals(ShadowToast.getTextOfLatestToast()));
        // A single request also shows that the empty attempt posted nothing.
        assertEquals(1, requests.size());
        assertTrue(requests.get(0).startsWith("POST /otp_verifications"));
        // The phone comes from the login binding's field, and the OTP from the typed box.
        assertTrue(requests.get(0).contains("\"phone\":\"9876543210\"") && requests.get(0).contains("\"otp\":\"4321\""));
    }

    @Test
    public void quizSeriesOpensThePaymentSheet() throws Exception {
        QuizTestSeriesFragment quiz = show(new QuizTestSeriesFragment());
        // testSeriesModel is required before anything is built.
        assertThrows(UninitializedPropertyAccessException.class, () -> new ClickDispatcher(quiz, 1).onClick(null));
        // The failed click built no payment sheet.
        assertNull(quiz.paymentsBinding);

        quiz.testSeriesModel = new Gson().fromJson("{\"id\":\"7\",\"title\":\"Daily quiz pack\",\"logo\":\"l.png\",\"offer_price\":\"99\",\"price\":\"149\"}",
                QuizTestSeriesDataModel.class);
        new ClickDispatcher(quiz, 1).onClick(null);
        // The sheet shows the series title and then fetches discounts.
        assertEquals("Daily quiz pack", quiz.paymentsBinding.titleText.getText().toString());
        waitFor(() -> requests.stream().anyMatch(r -> r.startsWith("GET /discounts")));
    }

    @Test
    public void solutionLanguageSwitchRefreshesTheEnabledPages() {
        SolutionFragment solution = show(new SolutionFragment());
        List<SolutionPageFragment> pages = new ArrayList<>();
        // Four shown pages stand in as the screen's section pages.
        for (int i = 0; i < 4; i++) pages.add(show(new SolutionPageFragment()));
        solution.firstSectionFragment = pages.get(0);
        solution.secondSectionFragment = pages.get(1);
        solution.thirdSectionFragment = pages.get(2);
        solution.fourthSectionFragment = pages.get(3);

        // With the fourth section disabled, the first click stores the switch and sets second
        // language on only the first three pages.
        new ClickDispatcher(solution, 2).onClick(null);
        assertEquals(context.getString(R.string.solution_language_switch), ShadowToast.getTextOfLatestToast());
        assertTrue(solution.preferences.getBoolean("CHANGE_SOLUTION_LANGUAGE", false));
        assertTrue(pages.get(0).secondLanguage && pages.get(1).secondLanguage && pages.get(2).secondLanguage);
        assertFalse(pages.get(3).secondLanguage);

        // After the fourth section is enabled, the second click turns the setting back off and
        // applies it to the fourth page as well as the first.
        solution.fourthSectionEnabled = true;
        new ClickDispatcher(solution, 2).onClick(null);
        assertFalse(pages.get(0).secondLanguage || pages.get(3).secondLanguage);
    }

    @Test
    public void passwordChangeChecksItsFields() throws Exception {
        ChangePasswordFragment change = show(new ChangePasswordFragment());
        TextInputEditText old = new TextInputEditText(activity), next = new TextInputEditText(activity), confirm = new TextInputEditText(activity);
        change.binding = new ChangePasswordBinding(old, next, confirm);
        next.setText("secret1");
        confirm.setText("secret1");
        // The old password is empty, so the field-empty toast comes first.
        new ClickDispatcher(change, 3).onClick(null);
        assertEquals(context.getString(R.string.field_is_empty), ShadowToast.getTextOfLatestToast());

        old.setText("old");
        confirm.setText("secret2");
        // Mismatched new passwords give their own toast. Neither invalid attempt sends a request.
        new ClickDispatcher(change, 3).onClick(null);
        assertEquals(context.getString(R.string.new_passwords_not_matched), ShadowToast.getTextOfLatestToast());
        assertTrue(requests.isEmpty());

        confirm.setText("secret1");
        new ClickDispatcher(change, 3).onClick(null);
        waitFor(() -> context.getString(R.string.password_changed).equals(ShadowToast.getTextOfLatestToast()));
        // Matching fields post the change, with the old password included.
        assertTrue(requests.get(0).startsWith("POST /passwords") && requests.get(0).contains("\"old_password\":\"old\""));

        // Reset mode needs no old password; a refused change is told.
        change.resetMode = true;
        old.setText("");
        // Makes the reset attempt fail, so the no-response toast is shown.
        passwordStatus = 500;
        new ClickDispatcher(change, 3).onClick(null);
        waitFor(() -> context.getString(R.string.no_response_from_server).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(requests.get(1).contains("\"old_password\":\"\""));
    }

    @Test
    public void languageSwitchTogglesAndRestarts() {
        // The activity's intent carries an extra, so the restart can be checked for it.
        activity.setIntent(new Intent().putExtra("screen", "home"));
        LanguageSwitchFragment language = show(new LanguageSwitchFragment());
        // The first click switches from en to hi, finishes the activity and restarts it with the
        // same extras. A second click switches back to en.
        new ClickDispatcher(language, 4).onClick(null);
        assertEquals("hi", language.settingViewModel.getLanguage());
        assertTrue(activity.isFinishing());
        assertEquals("home", shadowOf(activity).getNextStartedActivity().getStringExtra("screen"));
        new ClickDispatcher(language, 4).onClick(null);
        assertEquals("en", language.settingViewModel.getLanguage());
    }

    @Test
    public void subjectiveSolutionVideoPlays() {
        SubjectiveFragment subjective = show(new SubjectiveFragment());
        subjective.subjectiveTest = new Gson().fromJson("{\"title\":\"Essay 1\",\"solutionsVideo\":\"http://x/v.mp4\"}", TestSubjectiveModel.class);
        // Starts the player activity with a serializable bundle for the solution video.
        new ClickDispatcher(subjective, 5).onClick(null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomExoPlayerActivity.class.getName(), started.getComponent().getClassName());
        CustomExoPlayerBundle bundle = (CustomExoPlayerBundle) started.getSerializableExtra("model");
        // Serialising the bundle with Gson lets the check find the url without naming the field
        // that holds it.
        assertTrue(new Gson().toJson(bundle).contains("http://x/v.mp4"));
    }

    @Test
    public void testSectionsAreFetchedUnderTheProgressDialog() throws Exception {
        // The activity's test_id is sent as the sections query.
        TestActivity test = Robolectric.buildActivity(TestActivity.class, new Intent().putExtra("test_id", "55")).setup().get();
        TestSectionFragment sections = new TestSectionFragment();
        sections.testActivity = test;
        new ClickDispatcher(sections, 6).onClick(null);
        // The progress dialog is shown as soon as the case runs, before any answer arrives.
        assertTrue(test.progressDialog.isShowing());
        waitFor(() -> test.sections.size() == 1);
        // It is dismissed once the single section has been stored.
        assertFalse(test.progressDialog.isShowing());
        assertTrue(requests.get(0).startsWith("GET /test_sections?test_id=55"));
    }

    @Test
    public void dialogsCloseAndChatRowsForwardTheTap() {
        DialogHolder holder = new DialogHolder();
        holder.dialog = new Dialog(activity);
        holder.dialog.show();
        // Case 7 dismisses the holder's dialog.
        new ClickDispatcher(holder, 7).onClick(null);
        assertFalse(holder.dialog.isShowing());

        int[] taps = new int[1];
        List<RecyclerView.ViewHolder> rows = new ArrayList<>();
        // Each chat row holder is built around a bare view that counts taps.
        rows.add(new AdminChatOutgoingMessageViewHolder(new View(activity), null));
        rows.add(new BroadcastCustomIncomingMessageViewHolder(new View(activity)));
        rows.add(new CustomIncomingMessageViewHolder(new View(activity)));
        rows.add(new CustomOutgoingMessageViewHolder(new View(activity)));
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).itemView.setOnClickListener(v -> taps[0]++);
            // Cases 8 to 11 each forward the tap to their holder's itemView click listener, so the
            // counter rises by one per case.
            new ClickDispatcher(rows.get(i), 8 + i).onClick(null);
            assertEquals(i + 1, taps[0]);
        }

        LoadingDialog loading = new LoadingDialog(activity);
        loading.show();
        // Case 12 dismisses the loading dialog.
        new ClickDispatcher(loading, 12).onClick(null);
        assertFalse(loading.isShowing());
    }

    @Test
    public void playerSeeksAheadUnderTheOverlayForAMoment() {
        YTubePlayerView player = new YTubePlayerView(activity);
        activity.addContentView(player, new ViewGroup.LayoutParams(480, 270));
        // Case 13 shows the overlay and moves a fresh player to second 10.
        new ClickDispatcher(player, 13).onClick(null);
        assertEquals(View.VISIBLE, player.overlayView.getVisibility());
        assertEquals(10f, player.currentSecond, 0f);
        // After 400 ms of main-looper time the overlay is gone again.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.GONE, player.overlayView.getVisibility());
    }

    @Test
    public void offlineTestConfirmOpensTheFormAndCancelsTheDialog() {
        OfflineTestFragment offline = show(new OfflineTestFragment());
        // Case 14 opens the offline test form.
        new ClickDispatcher(offline, 14).onClick(null);
        assertEquals(OfflineTestFormActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        offline.dialog = new Dialog(activity);
        offline.dialog.show();
        // With a dialog set, case 99 dismisses it.
        new ClickDispatcher(offline, 99).onClick(null);
        assertFalse(offline.dialog.isShowing());
    }
}
