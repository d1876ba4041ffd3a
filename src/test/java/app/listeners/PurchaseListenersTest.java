/*
 * Drives the purchase listeners against a mock server that records every request as its method,
 * path and body. The server answers each POST with an empty data object and each GET with a data
 * list, which holds one coupon only when the path has coupon_code=SAVE10. Every payment flow here
 * is expected to end with the UNPAID toast, so the assertions check request bodies, dialog state
 * and the fields the listeners set.
 */
package app.listeners;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestServer.waitFor;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.tornevo.core.activity.CartActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.PaytmActivity;
import com.tornevo.core.model.Checksum;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.Paytm;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CopyOnWriteArrayList;

import app.databinding.PaymentDialogBinding;
import co.robin.owyfj.R;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Response;
import testing.TestServer;

/** Buying from the slider-course sheet, the cart's coupon and checkout, and Paytm's checksum answer; the server's answers are the test's. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseListenersTest {
    /**
     * The toast that each payment flow in these tests is expected to end with.
     */
    private static final String UNPAID = "Payment not completed: Payment service not available";
    private final MockWebServer server = new MockWebServer();
    @Rule public final TestServer testServer = new TestServer(server);
    /**
     * A copy-on-write list, because the dispatcher adds to it on the server's thread while the
     * test thread reads it inside waitFor.
     */
    private final CopyOnWriteArrayList<String> requests = new CopyOnWriteArrayList<>();
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Reading the body consumes it, so it is read once here and kept in the recorded
                // line.
                requests.add(request.getMethod() + " " + request.getPath() + " " + request.getBody().readUtf8());
                String list = request.getPath().contains("coupon_code=SAVE10") ? "[{\"coupon_code\":\"SAVE10\",\"discount\":\"10% off\"}]" : "[]";
                return new MockResponse().setBody(request.getMethod().equals("POST") ? "{\"data\":{}}" : "{\"data\":" + list + "}");
            }
        });
    }

    /**
     * Matches the text as a substring of any recorded request, in any order.
     */
    private boolean requested(String text) {
        return requests.stream().anyMatch(r -> r.contains(text));
    }

    private static Intent course(Class<?> activity, String json) {
        return new Intent(RuntimeEnvironment.getApplication(), activity).putExtra("course", json);
    }

    @Test
    public void buyingFromTheSliderCourseSheetPaysForTheCourseAndEndsUnpaid() throws Exception {
        FitAppSliderCourseActivity activity = Robolectric.buildActivity(FitAppSliderCourseActivity.class,
                course(FitAppSliderCourseActivity.class, "{\"id\":\"5\",\"course_name\":\"Algebra\",\"price\":\"499\"}")).setup().get();
        CourseModel clicked = new Gson().fromJson("{\"id\":\"6\",\"course_name\":\"Geometry\",\"price\":\"499\"}", CourseModel.class);
        BottomSheetDialog sheet = new BottomSheetDialog(activity);
        sheet.show();
        // priceMode is set to 2 first, so the assertion below proves the listener resets it to 0.
        // Mode 0 buys the clicked course, id 6.
        activity.priceMode = 2;
        new CourseBuyClickListener(activity, sheet, clicked, 0).onClick(null);
        assertFalse(sheet.isShowing());
        assertEquals(0, activity.priceMode);
        waitFor(() -> UNPAID.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(requested("{\"course_id\":\"6\",\"course_name\":\"Geometry\",\"price\":\"499\""));
        // Mode 1 sets priceType to 1 and buys the activity's own course from the intent, id 5,
        // instead of the clicked one.
        new CourseBuyClickListener(activity, sheet, clicked, 1).onClick(null);
        assertEquals(1, activity.priceType);
        waitFor(() -> requested("{\"course_id\":\"5\",\"course_name\":\"Algebra\",\"price\":\"499\""));
    }

    private CartActivity cartSheet() {
        CartActivity cart = Robolectric.buildActivity(CartActivity.class,
                course(CartActivity.class, "{\"id\":\"9\",\"course_name\":\"Physics\",\"price\":\"EMI - 4999\"}")).setup().get();
        // Case 0 opens the payment dialog titled with the course name.
        new CartClickListener(cart, 0).onClick(new View(cart));
        assertTrue(cart.paymentDialog.isShowing());
        assertEquals("Physics", cart.paymentBinding.titleText.getText().toString());
        // With no upsell items, the stored list is the empty JSON array.
        assertEquals("[]", cart.sharedPreferences.getString("COURSE_UPSELL_ITEMS", null));
        return cart;
    }

    @Test
    public void cartCouponAlertsWhenEmptyAndAppliesATypedOne() throws Exception {
        CartActivity cart = cartSheet();
        PaymentDialogBinding sheet = cart.paymentBinding;
        // The toggle reveals the coupon input area.
        sheet.couponToggle.performClick();
        assertEquals(View.VISIBLE, sheet.discountLayout.getVisibility());
        sheet.applyCoupon.performClick();
        // An empty coupon input gives the coupon alert toast.
        assertEquals(context.getString(R.string.coupon_alert), ShadowToast.getTextOfLatestToast());
        sheet.couponInput.setText("SAVE10");
        sheet.applyCoupon.performClick();
        // The coupon lookup answers later, so the test waits until the discount text is filled.
        waitFor(() -> sheet.discountText.getText().length() > 0);
        // The lookup's query names the item type 1 and the course id 9.
        assertTrue(requested("item_type=1") && requested("item_id=9"));
        assertEquals("Coupon SAVE10 applied: 10% off", sheet.discountText.getText().toString());
    }

    @Test
    public void cartCheckoutPaysOrTakesAnEmiAndEndsUnpaid() throws Exception {
        CartActivity cart = cartSheet();
        // The EMI option is shown for this EMI-priced course.
        assertEquals(View.VISIBLE, cart.paymentBinding.bharatXPayment.getVisibility());
        cart.paymentBinding.payNow.performClick();
        assertFalse(cart.paymentDialog.isShowing());
        waitFor(() -> UNPAID.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(requested("{\"course_id\":\"9\",\"course_name\":\"Physics\",\"price\":\"4999\""));
        // Paying closed the dialog, so it is shown again before the EMI option is tried.
        cart.paymentDialog.show();
        cart.paymentBinding.bharatXPayment.performClick();
        assertFalse(cart.paymentDialog.isShowing());
        waitFor(() -> "Payment not completed: EMI payment is not available".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void checksumAnswerStartsThePaymentWhichEndsUnpaid() throws Exception {
        PaytmActivity activity = Robolectric.buildActivity(PaytmActivity.class).setup().get();
        Paytm paytm = new Gson().fromJson("{\"order_id\":\"O1\",\"txn_amount\":\"499\"}", Paytm.class);
        PaytmChecksumCallback callback = new PaytmChecksumCallback(activity, paytm);
        // A 500 answer, passed with a null call, must show no toast.
        callback.onResponse(null, Response.error(500, ResponseBody.create("", MediaType.get("application/json"))));
        shadowOf(getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        // A successful answer carrying a checksum starts the payment, which ends with the UNPAID
        // toast and finishes the activity.
        callback.onResponse(null, Response.success(new Gson().fromJson("{\"checksum_hash\":\"abc\"}", Checksum.class)));
        shadowOf(getMainLooper()).idle();
        assertEquals(UNPAID, ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
