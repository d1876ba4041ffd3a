/*
 * Runs the home screen's payment sheet end to end in Robolectric: MainActivity launches, the buy
 * button on the first course row opens the sheet, and the tests drive coupon entry, featured
 * discounts, pay, the Google Play button, the book options and close. The dispatcher logs each
 * request as method, path and body and answers by path. Orders get a status the test can change,
 * courses get one course (id 101, price 1499), featured=1 gets the featured list, SAVE10 gets one
 * matching coupon under its own changeable status, and anything else gets an empty list. No
 * payment completes here; each pay path is expected to end in a "Payment not completed" toast
 * naming the reason.
 */
package app.payment.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestServer.waitFor;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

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
import app.ui.BaseFragment;
import app.ui.HomeFragment;
import co.robin.owyfj.R;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import testing.TestServer;

/** The payment sheet as the home screen opens it from a course's buy button; the server's answers are the test's. */
@RunWith(RobolectricTestRunner.class)
public class PaymentSheetTest {
    /**
     * Two featured coupons; a test can swap in "[]" through the featured field before opening the
     * sheet.
     */
    static final String FEATURED = "[{\"coupon_code\":\"SAVE10\",\"discount\":\"10% off\"},{\"coupon_code\":\"WELCOME50\",\"discount\":\"Rs 50 off\"}]";
    private final MockWebServer server = new MockWebServer();
    @Rule public final TestServer testServer = new TestServer(server);
    private final CopyOnWriteArrayList<String> requests = new CopyOnWriteArrayList<>();
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * featured, orderStatus and discountStatus are read by the dispatcher when a request arrives,
     * so tests set them before the request they affect.
     */
    private String featured = FEATURED;
    private int orderStatus = 200;
    private int discountStatus = 200;
    private HomeFragment home;
    private PaymentDialogBinding sheet;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // getPath keeps the query string, so the checks below can match on query
                // parameters; they run in order and the first match wins.
                String path = request.getPath();
                requests.add(request.getMethod() + " " + path + " " + request.getBody().readUtf8());
                if (path.startsWith("/custom_orders")) return new MockResponse().setResponseCode(orderStatus).setBody("{\"data\":{}}");
                if (path.startsWith("/folder_courses")) return data("[{\"id\":\"101\",\"course_name\":\"SSC CGL\",\"price\":\"1499\"}]");
                // featured=1 is checked before coupon_code, so a request carrying both gets the
                // featured list.
                if (path.contains("featured=1")) return data(featured);
                if (path.contains("coupon_code=SAVE10")) return new MockResponse().setResponseCode(discountStatus).setBody("{\"data\":[{\"coupon_code\":\"SAVE10\",\"discount\":\"10% off\"}]}");
                // Any other coupon code lands here, and the sheet is expected to report the empty
                // list as an invalid coupon.
                return data("[]");
            }
        });
    }

    private static MockResponse data(String list) {
        // Wraps a JSON list in the data envelope every canned answer uses.
        return new MockResponse().setBody("{\"data\":" + list + "}");
    }

    private boolean requested(String text) {
        // A substring match over every logged line, so callers can look for one query parameter or
        // a whole POST line.
        return requests.stream().anyMatch(r -> r.contains(text));
    }

    // The home screen is launched and its first course's buy button tapped.
    private void openSheet() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        // The course list is the home binding's progressView, cast to RecyclerView.
        RecyclerView courses = (RecyclerView) home.binding.progressView;
        // The course list fills asynchronously; the buy click needs its first row bound.
        waitFor(() -> courses.findViewHolderForAdapterPosition(0) != null);
        courses.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.course_buy).performClick();
        // paymentsBinding is read after the click, once the sheet has been built for this course.
        sheet = home.paymentsBinding;
        assertTrue(home.paymentSheet.isShowing());
    }

    @Test
    public void emptyCouponAlertsAndATypedOneIsAppliedOnTheSheet() throws Exception {
        openSheet();
        sheet.couponToggle.performClick();
        assertEquals(View.VISIBLE, sheet.discountLayout.getVisibility());
        // With the input empty the sheet only shows a toast; the next assertion proves no coupon
        // request went out.
        sheet.applyCoupon.performClick();
        assertEquals(context.getString(R.string.coupon_alert), ShadowToast.getTextOfLatestToast());
        assertFalse(requested("coupon_code"));
        sheet.couponInput.setText("SAVE10");
        sheet.applyCoupon.performClick();
        waitFor(() -> sheet.discountText.getText().length() > 0);
        // The coupon query carries item_type=1 and item_id=101, the id of the course from
        // folder_courses.
        assertTrue(requested("coupon_code=SAVE10") && requested("item_type=1") && requested("item_id=101"));
        assertEquals("Coupon SAVE10 applied: 10% off", sheet.discountText.getText().toString());
        assertTrue(home.paymentSheet.isShowing());
    }

    @Test
    public void unknownCouponAndFailedAnswerAreToldAndApplyNothing() throws Exception {
        openSheet();
        sheet.couponInput.setText("NOPE");
        sheet.applyCoupon.performClick();
        // NOPE gets the empty list, which the sheet reports as an invalid coupon.
        waitFor(() -> context.getString(R.string.invalid_coupon).equals(ShadowToast.getTextOfLatestToast()));
        // SAVE10 now matches but answers 500, reported as no response from the server, and the
        // discount text stays empty.
        discountStatus = 500;
        sheet.couponInput.setText("SAVE10");
        sheet.applyCoupon.performClick();
        waitFor(() -> context.getString(R.string.no_response_from_server).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", sheet.discountText.getText().toString());
    }

    @Test
    public void featuredDiscountsListAndATapAppliesItsCode() throws Exception {
        openSheet();
        RecyclerView list = sheet.featuredDiscountsList;
        // Wait until the featured list is visible and has bound its first row.
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(2, list.getAdapter().getItemCount());
        // Tapping row 0 puts SAVE10 in the input and applies it, filling the discount text.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> sheet.discountText.getText().length() > 0);
        assertEquals("SAVE10", sheet.couponInput.getText().toString());
    }

    @Test
    public void noFeaturedDiscountsHidesTheRow() throws Exception {
        featured = "[]";
        openSheet();
        waitFor(() -> requested("featured=1"));
        // The featured request is logged before its answer is handled, so the main looper is idled
        // before the visibility check.
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, sheet.featuredDiscountsList.getVisibility());
    }

    @Test
    public void payClosesTheSheetPlacesTheOrderWithItsCouponAndEndsUnpaid() throws Exception {
        openSheet();
        sheet.couponInput.setText("SAVE10");
        sheet.applyCoupon.performClick();
        waitFor(() -> sheet.discountText.getText().length() > 0);
        // The item row opens paymentsLayout, where the pay button lives.
        sheet.itemRow.performClick();
        assertEquals(View.VISIBLE, sheet.paymentsLayout.getVisibility());
        sheet.payNow.performClick();
        // The sheet closes as soon as pay is tapped, before the order is answered.
        assertFalse(home.paymentSheet.isShowing());
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The order body carries the course, its price, is_test_pass_selected 0 and the applied
        // coupon.
        assertTrue(requested("POST /custom_orders {\"course_id\":\"101\",\"course_name\":\"SSC CGL\",\"price\":\"1499\",\"is_test_pass_selected\":\"0\",\"coupon_code\":\"SAVE10\"}"));
        assertEquals("Payment not completed: Payment service not available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedOrderAndGooglePlayEndUnpaid() throws Exception {
        // Every order answer is 500 from the start, so the first pay fails with no response.
        orderStatus = 500;
        openSheet();
        sheet.payNow.performClick();
        waitFor(() -> "Payment not completed: No response from server".equals(ShadowToast.getTextOfLatestToast()));
        // The sheet is reopened for the same course to try the secondary button, which must close
        // it and end with Google Play billing unavailable.
        home.showPaymentSheet();
        sheet.secondaryPayment.performClick();
        assertFalse(home.paymentSheet.isShowing());
        waitFor(() -> "Payment not completed: Google Play billing is not available".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void bookChoiceClosesTheSheetAndGoesOnToPayWithIt() throws Exception {
        openSheet();
        // A store order: the sheet offers the book alone or with the test pass.
        PaymentDialogBinding binding = PaymentDialogBinding.inflate(home.getLayoutInflater());
        // A fresh binding and dialog replace the home's own, so the sheet shows a store order for
        // item 7, named Book, priced 300.
        PaymentDialogFragment dialog = new PaymentDialogFragment(home.requireContext(), new PlayBillingHelper(home.requireContext()));
        home.paymentsBinding = binding;
        home.paymentSheet = dialog.sheet;
        dialog.showPaymentDialog(binding, new DialogPaymentModel("7", PurchaseType.Course, "Book", "300"),
                new CustomPaymentViewModel(), home, (MainActivity) home.requireActivity(), new StoreOrderModel());
        assertTrue(dialog.sheet.isShowing());
        assertEquals(View.VISIBLE, binding.bookOptions.getVisibility());
        // Item 7 is put in the test pass list before the choice; paying is expected to remove the
        // whole key.
        home.prefs.edit().putString("TESTPASS_SUBSCRIPTION_LIST", "[\"7\"]").commit();
        // The second option is the book with the test pass: it hides the options, shows the
        // payments and keeps the sheet open.
        binding.secondOption.performClick();
        assertEquals(View.GONE, binding.bookOptions.getVisibility());
        assertEquals(View.VISIBLE, binding.paymentsLayout.getVisibility());
        assertTrue(dialog.sheet.isShowing());
        binding.payNow.performClick();
        assertFalse(dialog.sheet.isShowing());
        assertNull(home.prefs.getString("TESTPASS_SUBSCRIPTION_LIST", null));
        // Choosing the second option sends is_test_pass_selected as 1 for item 7.
        waitFor(() -> requested("\"course_id\":\"7\",\"course_name\":\"Book\",\"price\":\"300\",\"is_test_pass_selected\":\"1\""));
    }

    @Test
    public void closeDismissesTheSheet() throws Exception {
        openSheet();
        sheet.close.performClick();
        assertFalse(home.paymentSheet.isShowing());
    }
}
