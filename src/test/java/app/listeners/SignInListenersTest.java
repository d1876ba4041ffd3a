/*
 * Checks OTP sign-in and the sign-up spinners in Robolectric against a MockWebServer whose
 * dispatcher logs each request as method, path and body and answers every one with an empty data
 * object and the status held in a volatile field. One test walks OTPSignInActivity through a phone
 * number the screen refuses, a successful send, a failed send after the status is switched to 500,
 * and the sign-in button's launch of SignInActivity. The other checks that three spinner adapters
 * on two sign-up screens put a disabled, grey hint row first.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestServer.waitFor;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.tornevo.core.activity.NewOTPSignUpDropdownAcitivty;
import com.tornevo.core.activity.OTPSignInActivity;
import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CopyOnWriteArrayList;

import co.robin.owyfj.R;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import testing.TestServer;

/** OTP sign-in (send, refused phone, failed send, on to sign-in) and the sign-up screens' spinners; the server's answers are the test's. */
@RunWith(RobolectricTestRunner.class)
public class SignInListenersTest {
    private final MockWebServer server = new MockWebServer();
    @Rule public final TestServer testServer = new TestServer(server);
    /**
     * CopyOnWriteArrayList lets the server thread add entries while the test thread reads them.
     */
    private final CopyOnWriteArrayList<String> requests = new CopyOnWriteArrayList<>();
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * volatile, so a status the test sets is seen by the dispatcher on the server thread; it
     * applies to every later request.
     */
    private volatile int status = 200;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Log lines are method, path and body joined by single spaces, which the
                // exact-match assertion on the OTP request relies on.
                requests.add(request.getMethod() + " " + request.getPath() + " " + request.getBody().readUtf8());
                return new MockResponse().setResponseCode(status).setBody("{\"data\":{}}");
            }
        });
    }

    @Test
    public void otpIsSentForAValidPhoneOnlyAndSignInOpensWithTheOtpExtra() throws Exception {
        OTPSignInActivity activity = Robolectric.buildActivity(OTPSignInActivity.class).setup().get();
        // Ten digits without a country prefix: the test expects a toast, isPhoneSubmitted set, and
        // no progress dialog, since nothing is sent.
        activity.binding.phoneField.setText("5876543210");
        activity.findViewById(R.id.send_otp).performClick();
        assertEquals("Invalid Phone Number", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isPhoneSubmitted);
        assertFalse(activity.progressDialog.isShowing());

        // With the +91- prefix the number is accepted and the progress dialog shows at once,
        // before the server answers.
        activity.binding.phoneField.setText("+91-9876543210");
        activity.findViewById(R.id.send_otp).performClick();
        assertTrue(activity.progressDialog.isShowing());
        waitFor(() -> !activity.progressDialog.isShowing());
        assertEquals("OTP sent to +91-9876543210", ShadowToast.getTextOfLatestToast());
        // Index 0 is the first logged request, which shows the refused number never reached the
        // server.
        assertEquals("POST /otp_requests {\"phone\":\"+91-9876543210\"}", requests.get(0));

        // From here every answer is a 500, which the screen must report with the otp_not_sent
        // string.
        status = 500;
        activity.findViewById(R.id.send_otp).performClick();
        waitFor(() -> !activity.progressDialog.isShowing());
        assertEquals(context.getString(R.string.otp_not_sent), ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.sign_in).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), opened.getComponent().getClassName());
        // The default false means this passes only if the otp extra is present and true.
        assertTrue(opened.getBooleanExtra("otp", false));
    }

    // Row 0 is the hint: greyed and not selectable; a recycled hint row gets the item colour back.
    private void assertHintFirst(SpinnerAdapter adapter, String hint) {
        // A bare FrameLayout is the parent the dropdown rows are built against.
        FrameLayout parent = new FrameLayout(context);
        TextView hintRow = (TextView) adapter.getDropDownView(0, null, parent);
        assertEquals(hint, hintRow.getText().toString());
        assertEquals(context.getColor(R.color.hint_color), hintRow.getCurrentTextColor());
        TextView row = (TextView) adapter.getDropDownView(1, hintRow, parent);
        assertEquals(context.getColor(R.color.dark_blue), row.getCurrentTextColor());
        // The casts expect each adapter to be an ArrayAdapter, whose isEnabled decides whether a
        // row can be picked.
        assertFalse(((android.widget.ArrayAdapter<?>) adapter).isEnabled(0));
        assertTrue(((android.widget.ArrayAdapter<?>) adapter).isEnabled(1));
    }

    @Test
    public void signUpSpinnersShowTheirHintFirstAndTheDropdownKeepsTheChoice() throws Exception {
        NewOTPSignUpDropdownAcitivty activity = Robolectric.buildActivity(NewOTPSignUpDropdownAcitivty.class).setup().get();
        // Each screen's spinner has its own adapter class; the instanceof checks tie each hint
        // check to the intended one.
        assertTrue(activity.binding.dropdownSpinner.getAdapter() instanceof OtpSignUpDropdownAdapter);
        assertHintFirst(activity.binding.dropdownSpinner.getAdapter(), "Select your goal");
        assertTrue(activity.binding.stateSpinner.getAdapter() instanceof OtpSignUpSpinnerAdapter);
        assertHintFirst(activity.binding.stateSpinner.getAdapter(), "Select your state");
        // Position 2 is the second real choice after the hint row; the test waits until its value
        // reaches selectedDropdownItem.
        activity.binding.dropdownSpinner.setSelection(2);
        waitFor(() -> "Banking".equals(activity.selectedDropdownItem));

        SignUpWithExtraFieldsActivity extra = Robolectric.buildActivity(SignUpWithExtraFieldsActivity.class).setup().get();
        assertTrue(extra.binding.stateSpinner.getAdapter() instanceof SignUpSpinnerAdapter);
        assertHintFirst(extra.binding.stateSpinner.getAdapter(), "Select your state");
    }
}
