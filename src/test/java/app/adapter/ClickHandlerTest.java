/*
 * Drives ClickHandler with one owner object and one case number per step, against a mock server
 * that records every request. Each case is then checked by what it leaves behind: a started
 * intent, a toast, a dialog, a stored preference or a sent request. Fragments are added to a
 * Robolectric TestActivity before their click, and started intents are read back in the order they
 * were started. The second test walks the address form's case through its checks until the save
 * request is sent.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestServer.waitFor;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.OfflineTestFormActivity;
import com.tornevo.core.activity.PreviousLiveActivity;
import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.databinding.AddressFormBinding;
import app.databinding.PincodeBinding;
import app.databinding.TestSeriesBuyBinding;
import app.databinding.ThemeCardBinding;
import app.ui.AddressFormFragment;
import app.ui.BaseFragment;
import app.ui.CourseDetailsFragment;
import app.ui.DashboardFragment;
import app.ui.DatePickerFragment;
import app.ui.InstructorHomeFragment;
import app.ui.LiveUpcomingFragment;
import app.ui.PincodeFragment;
import app.ui.ProductOrderFragment;
import app.ui.TestSeriesBuyFragment;
import co.robin.owyfj.R;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import testing.TestServer;

/** ClickHandler's cases whose owners' screens are not in this code, one owner each. */
@RunWith(RobolectricTestRunner.class)
public class ClickHandlerTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * The rule is given the same server that setUp then fits with a dispatcher.
     */
    @Rule public final TestServer testServer = new TestServer(server);
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The server's threads write to this list while the test thread reads it, so it must be a
     * thread-safe list.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private TestActivity host;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Each entry is the method, the path and the body text, for example "GET
                // /pincodes?pincode=110001" followed by an empty body for the pincode check.
                requests.add(request.getMethod() + " " + request.getPath() + " " + request.getBody().readUtf8());
                // A path starting with /pincodes gets one serviceable pincode, 110001; every other
                // request gets an empty data object.
                return new MockResponse().setBody(request.getPath().startsWith("/pincodes") ? "{\"data\":[{\"pincode\":\"110001\"}]}" : "{\"data\":{}}");
            }
        });
        host = Robolectric.buildActivity(TestActivity.class).setup().get();
    }

    private <T extends Fragment> T attach(T fragment) {
        // commitNow adds the fragment synchronously, so it is attached to the host before the
        // click that follows.
        host.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        return fragment;
    }

    private void click(Object owner, int caseId) {
        // Each click gets a fresh handler, and the view passed in is a blank one bound to the
        // host.
        new ClickHandler(owner, caseId).onClick(new View(host));
    }

    private Intent next() {
        // Each call removes and returns the next intent the host started, so the calls must follow
        // the order of the clicks.
        return shadowOf(host).getNextStartedActivity();
    }

    private EditText field(String text) {
        EditText field = new EditText(host);
        field.setText(text);
        return field;
    }

    @Test
    public void eachCaseDoesItsOwnersStep() throws Exception {
        // 0: the tile's image forwards the tap to its card.
        CardView card = new CardView(host);
        // An array so that the lambda can set it.
        boolean[] cardTapped = {false};
        card.setOnClickListener(v -> cardTapped[0] = true);
        click(new ThemeCardBinding(card, new ImageView(host), card, new TextView(host), 0), 0);
        assertTrue(cardTapped[0]);

        // 6 and 7: the product order's dialog closes; its listener says the video is not live.
        ProductOrderFragment order = attach(new ProductOrderFragment());
        order.dialog = new Dialog(host);
        order.dialog.show();
        click(order, 6);
        assertFalse(order.dialog.isShowing());
        click(new ProductOrderFragment.ScreenFragmentListener(order), 7);
        assertEquals(context.getString(R.string.video_not_live_now), ShadowToast.getTextOfLatestToast());

        // 15: a six-digit pincode is checked with the server; the answer marks it served.
        PincodeFragment pincode = attach(new PincodeFragment());
        // The binding's root is put into the host's window before the pincode screen uses it.
        FrameLayout root = new FrameLayout(host);
        host.setContentView(root);
        // The spaces around the pincode are dropped before the check, as the request below carries
        // just 110001.
        pincode.binding = new PincodeBinding(root, field(" 110001 "));
        click(pincode, 15);
        // The server answers asynchronously, so the test waits for the flag rather than asserting
        // at once.
        waitFor(() -> pincode.isPincodeVerified);
        assertTrue(requests.get(requests.size() - 1).startsWith("GET /pincodes?pincode=110001"));

        // 17: the saved discount request goes to the server for its item.
        BaseFragment base = attach(new BaseFragment());
        // commit writes before the click reads the value; the itemId 9 here must reach the request
        // body as item_id 9.
        base.prefs.edit().putString("DISCOUNT_REQUEST_MODEL", "{\"itemId\":\"9\",\"itemType\":\"course\"}").commit();
        click(base, 17);
        // Looks at the newest recorded request, since earlier steps have already added theirs.
        waitFor(() -> requests.get(requests.size() - 1).startsWith("POST /discount_requests"));
        assertTrue(requests.get(requests.size() - 1).contains("\"item_id\":\"9\""));

        // 20 and 22: search limited to folders; the course's previous live classes.
        click(attach(new DashboardFragment()), 20);
        Intent search = next();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertTrue(search.getBooleanExtra("showOnlyFolder", false));
        // The arguments are set before attach, so the screen has courseid 7 when it handles case
        // 22.
        LiveUpcomingFragment live = new LiveUpcomingFragment();
        android.os.Bundle arguments = new android.os.Bundle();
        arguments.putString("courseid", "7");
        arguments.putString("isPurchased", "1");
        live.setArguments(arguments);
        click(attach(live), 22);
        Intent previous = next();
        assertEquals(PreviousLiveActivity.class.getName(), previous.getComponent().getClassName());
        assertEquals("7", previous.getStringExtra("courseid"));

        // 25: the series is shared with its title.
        CourseDetailsFragment details = attach(new CourseDetailsFragment());
        details.testSeriesModel = new com.google.gson.Gson().fromJson("{\"title\":\"SSC Mocks\"}", TestSeriesModel.class);
        click(details, 25);
        Intent chooser = next();
        // The share goes through a chooser whose EXTRA_INTENT holds the share intent, and that
        // intent's text quotes the title.
        assertTrue(chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).contains("\"SSC Mocks\""));

        // 27: an offline series goes to the offline form; another starts the purchase.
        TestSeriesBuyFragment buy = attach(new TestSeriesBuyFragment());
        buy.binding = new TestSeriesBuyBinding(new View(host), new View(host));
        // offline_test 1 takes the offline branch: the form opens and the series is saved under
        // OFFLINE_TEST_SERIES.
        buy.testSeriesModel = new com.google.gson.Gson().fromJson("{\"id\":\"3\",\"offline_test\":\"1\"}", TestSeriesModel.class);
        click(buy, 27);
        assertEquals(OfflineTestFormActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(buy.prefs.getString(TestSeriesViewModel.OFFLINE_TEST_SERIES, "").contains("\"id\":\"3\""));
        // offline_test 0 takes the purchase branch instead: the buy button is hidden and the
        // payment sheet is shown.
        buy.testSeriesModel = new com.google.gson.Gson().fromJson("{\"id\":\"4\",\"offline_test\":\"0\"}", TestSeriesModel.class);
        click(buy, 27);
        assertEquals(View.GONE, buy.binding.buyButton.getVisibility());
        assertTrue(buy.paymentSheet.isShowing());

        // 28: the date picker opens on today and can't be cancelled by back.
        click(attach(new DatePickerFragment()), 28);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // 19: the language switches from English to Hindi and the screen starts again.
        InstructorHomeFragment language = attach(new InstructorHomeFragment());
        // This step runs last, since it leaves the host finishing and starts a new TestActivity.
        click(language, 19);
        assertEquals("hi", language.settingViewModel.getLanguage());
        assertTrue(host.isFinishing());
        assertEquals(TestActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void theAddressIsCheckedBeforeItIsSaved() throws Exception {
        AddressFormFragment form = attach(new AddressFormFragment());
        FrameLayout root = new FrameLayout(host);
        host.setContentView(root);
        form.binding = new AddressFormBinding(root, field(""), field("9876543210"), field(""), field(""), field("GPO"),
                field("110001"), field("1 Main Road"), field("Delhi"), field("Near park"));
        // Case 99 with an unverified pincode stops at a toast and sends nothing.
        click(form, 99);
        assertEquals("Verify Pincode Before Proceeding", ShadowToast.getTextOfLatestToast());
        form.isPincodeVerified = true;
        click(form, 99);
        // A missing name stops the save.
        assertTrue(requests.isEmpty());
        // With the name and state set, the save now goes through.
        form.binding.nameInput.setText("Asha");
        form.state = "Delhi";
        click(form, 99);
        waitFor(() -> !requests.isEmpty());
        // get(0) is this save, because the earlier clicks sent no request, as the empty check
        // above showed.
        assertTrue(requests.get(0).startsWith("POST /addresses"));
        assertTrue(requests.get(0).contains("\"name\":\"Asha\""));
    }
}
