/*
 * Exercises ClickHandler, a click listener built from an owner object and an integer case number,
 * by setting it on a view and clicking. The first two tests cover the row, search, progress and
 * default course-list cases. The last two drive the address form, case 27, through each host
 * activity and through its validation. A MockWebServer logs every request as "METHOD path body"
 * and answers POSTs with an empty data object, course and test-series GETs with canned lists, and
 * anything else with a 500. Tests then check which requests were made or wait for toasts. Login
 * prefs are seeded before each test so orders carry an email and a user id.
 */
package app.listeners;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestServer.waitFor;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseDetailActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.ExamSpecialModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import adapter.ContentAdapter;
import adapter.FaqAdapter;
import adapter.LiveClassAdapter;
import adapter.LiveVideoViewHolder;
import adapter.ReminderAdapter;
import adapter.SeriesAdapter;
import app.databinding.AadhaarBinding;
import app.databinding.LoadingLayoutBinding;
import app.databinding.PincodeBinding;
import app.databinding.SearchBarBinding;
import app.databinding.SeriesItemBinding;
import app.ui.BaseFragment;
import app.ui.CourseListFragment;
import app.ui.PincodeFragment;
import app.ui.SearchFragment;
import co.robin.owyfj.R;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import testing.TestServer;

/** ClickHandler's cases 19-28 and its default: list rows, search, the address form's hand-on to each host, progress, course list. */
@RunWith(RobolectricTestRunner.class)
public class ClickHandlerAddressTest {
    /**
     * The toast each course host is expected to end on after it places its order.
     */
    private static final String UNPAID = "Payment not completed: Payment service not available";
    /**
     * One course as JSON, served by /courses and parsed into each form's courseModel argument. Its
     * id 5 and price 499 are what the order requests are checked for.
     */
    private static final String COURSE = "{\"id\":\"5\",\"course_name\":\"Algebra\",\"price\":\"499\",\"course_thumbnail\":\"\",\"test_series_id\":\"0\",\"uhs_price\":\"\"}";
    private final MockWebServer server = new MockWebServer();
    @Rule public final TestServer testServer = new TestServer(server);
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Copy-on-write because the server thread appends while the test thread reads in waitFor and
     * requested.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Reading the body consumes it, so each request is logged exactly once here. A GET
                // logs an empty body, which leaves the trailing space the GET patterns match on.
                requests.add(request.getMethod() + " " + request.getPath() + " " + request.getBody().readUtf8());
                if (request.getMethod().equals("POST")) return new MockResponse().setBody("{\"data\":{}}");
                if (request.getPath().startsWith("/courses")) return new MockResponse().setBody("{\"data\":[" + COURSE + "]}");
                if (request.getPath().startsWith("/test_series")) return new MockResponse().setBody("{\"data\":[{\"title\":\"Mock 1\"}]}");
                // Every other request fails with a 500, so only the listed endpoints ever yield
                // data.
                return new MockResponse().setResponseCode(500);
            }
        });
        // commit() writes synchronously, so the email and user id are stored before any click
        // reads them.
        context.getSharedPreferences(BaseFragment.LOGIN_PREFS, 0).edit().putString("email", "asha@example.com").putString("userId", "u1").commit();
    }

    private boolean requested(String... parts) {
        // True when one logged request contains every part, so all parts passed in a single call
        // must come from the same request, e.g. one POST /addresses line holding both the name and
        // the pincode.
        return requests.stream().anyMatch(r -> Arrays.stream(parts).allMatch(r::contains));
    }

    // The view the screen would give the handler, tapped.
    private static void tap(View view, Object owner, int kind) {
        // A fresh handler per tap, so no state from an earlier case carries over.
        view.setOnClickListener(new ClickHandler(owner, kind));
        view.performClick();
    }

    private static <T extends Fragment> T attach(FragmentActivity host, T fragment) {
        // Added without a container id, so the fragment needs no slot in the host's layout.
        // commitNow makes it usable on return.
        host.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        return fragment;
    }

    private static EditText field(Context context, String text) {
        EditText field = new EditText(context);
        field.setText(text);
        return field;
    }

    // The address form in its host, filled in and with a verified pincode; "activity" names the host.
    private static PincodeFragment form(FragmentActivity host, String activity, String phone) {
        PincodeFragment form = new PincodeFragment();
        Bundle arguments = new Bundle();
        if (activity != null) arguments.putString("activity", activity);
        arguments.putSerializable("courseModel", new Gson().fromJson(COURSE, CourseModel.class));
        form.setArguments(arguments);
        attach(host, form);
        // Swapped in after attach, so the click reads these fixed values rather than whatever the
        // fragment's own layout held.
        form.binding = new PincodeBinding(new FrameLayout(host), field(host, "110001"), field(host, "Asha"), field(host, "Ravi"),
                field(host, phone), field(host, ""), field(host, "12 Park Street"), field(host, "Connaught Place"),
                field(host, "Delhi"), field(host, "Metro"), new LinearLayout(host));
        // These two preconditions start satisfied; the validation test then undoes them one at a
        // time.
        form.isPincodeVerified = true;
        form.selectedState = "Delhi";
        return form;
    }

    private static String snackbar(PincodeFragment form) {
        // The snackbar is posted through the main looper, so idling first makes its text view
        // findable under the form's root.
        shadowOf(getMainLooper()).idle();
        return ((TextView) form.binding.getRoot().findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void listRowsForwardToggleAndTell() throws Exception {
        TestActivity host = Robolectric.buildActivity(TestActivity.class).setup().get();
        // 19, 21, 23: the row's tap goes on to the Aadhaar layout, the series card, the reminder's action.
        List<String> taps = new ArrayList<>();
        LinearLayout layout = new LinearLayout(host);
        layout.setOnClickListener(v -> taps.add("aadhaar"));
        // Each of these owners forwards the tap to its inner view. The taps list therefore records
        // both that each tap was forwarded and the order in which they arrived.
        tap(new View(host), new AadhaarBinding(new FrameLayout(host), layout), 19);
        CardView card = new CardView(host);
        card.setOnClickListener(v -> taps.add("series"));
        tap(new View(host), new SeriesAdapter.ViewHolder(new SeriesItemBinding(new FrameLayout(host), card)), 21);
        View action = new View(host);
        action.setOnClickListener(v -> taps.add("reminder"));
        tap(new View(host), new ReminderAdapter.ViewHolder(new View(host), action), 23);
        assertEquals(Arrays.asList("aadhaar", "series", "reminder"), taps);

        // 20: a content row hands its own item to the listener.
        List<ExamSpecialModel> items = Arrays.asList(new ExamSpecialModel(), new ExamSpecialModel());
        List<ExamSpecialModel> picked = new ArrayList<>();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        // ContentAdapter wires case 20 into its rows, and clicking position 1 must hand back
        // items.get(1) itself.
        list.setAdapter(new ContentAdapter(items, picked::add));
        host.setContentView(list);
        // Idling lets the RecyclerView lay out, so a view holder for position 1 exists.
        shadowOf(getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(1, picked.size());
        assertSame(items.get(1), picked.get(0));

        // 22: the live video's dialog closes.
        LiveVideoViewHolder live = new LiveVideoViewHolder(new View(host));
        live.dialog = new Dialog(host);
        live.dialog.show();
        // Case 22 only dismisses the dialog the view holder carries.
        tap(new View(host), live, 22);
        assertFalse(live.dialog.isShowing());

        // 24: the question opens its answer with the arrow up, and closes it again with the arrow down.
        TextView question = new TextView(host);
        View answer = new View(host);
        answer.setVisibility(View.GONE);
        View row = new View(host);
        // The row is both the tapped view and the holder's root, so the second click below runs
        // the same handler and toggles the answer back.
        tap(row, new FaqAdapter.ViewHolder(row, question, answer), 24);
        assertEquals(View.VISIBLE, answer.getVisibility());
        // Index 2 is the end drawable, and Robolectric records which resource it was created from.
        assertEquals(R.drawable.ic_arrow_drop_up, shadowOf(question.getCompoundDrawables()[2]).getCreatedFromResId());
        row.performClick();
        assertEquals(View.GONE, answer.getVisibility());
        assertEquals(R.drawable.ic_arrow_drop_down, shadowOf(question.getCompoundDrawables()[2]).getCreatedFromResId());

        // 25: a live class that is not live says so.
        tap(new View(host), new LiveClassAdapter.ViewHolder(new LiveClassAdapter(host), new View(host)), 25);
        assertEquals(context.getString(R.string.video_not_live_now), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchProgressAndCourseListDoTheirScreensStep() throws Exception {
        TestActivity host = Robolectric.buildActivity(TestActivity.class).setup().get();
        // 26: clearing the search empties the field, hides the icon and fetches the first page unfiltered.
        SearchFragment search = attach(host, new SearchFragment());
        EditText edit = field(host, "alg");
        ImageView clear = new ImageView(host);
        search.binding = new SearchBarBinding(edit, clear);
        search.searchQuery = "alg";
        // The query and page 3 are set so the clear visibly resets the presenter to page 0 and
        // fetches without a filter.
        search.presenter.page = 3;
        tap(clear, search, 26);
        assertEquals("", edit.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
        assertEquals(0, search.presenter.page);
        waitFor(() -> !search.searchList.isEmpty());
        // The exact path shows no search term was added, and the trailing space shows the GET had
        // an empty body.
        assertTrue(requested("GET /test_series?page=0 "));

        // 28: the content hides behind the progress bar.
        BaseFragment base = attach(host, new BaseFragment());
        base.binding = new LoadingLayoutBinding(new LinearLayout(host), new ProgressBar(host));
        // Progress starts hidden, so the tap must both show it and hide the content.
        base.binding.progressBar.setVisibility(View.GONE);
        tap(new View(host), base, 28);
        assertEquals(View.GONE, base.binding.contentLayout.getVisibility());
        assertEquals(View.VISIBLE, base.binding.progressBar.getVisibility());

        // default: a folder course opens the folder screen, any other the slider screen from the course list.
        CourseListFragment courses = attach(host, new CourseListFragment());
        courses.courseId = "5";
        courses.isFolder = true;
        // 99 matches none of the numbered cases, so the default branch runs and routes by
        // isFolder.
        tap(new View(host), courses, 99);
        Intent folder = shadowOf(host).getNextStartedActivity();
        assertEquals(FolderNewCourseDetailActivity.class.getName(), folder.getComponent().getClassName());
        assertEquals("5", folder.getStringExtra("id"));
        courses.isFolder = false;
        tap(new View(host), courses, 99);
        Intent slider = shadowOf(host).getNextStartedActivity();
        assertEquals(SliderCourseActivity.class.getName(), slider.getComponent().getClassName());
        assertEquals("5", slider.getStringExtra("id"));
        // The slider screen is also told, through fromCourse, that it was opened from the course
        // list.
        assertTrue(slider.getBooleanExtra("fromCourse", false));
    }

    @Test
    public void addressFormSavesTheAddressThenEachHostBuysUnpaid() throws Exception {
        // 27: the course hosts save the address, place the order and end unpaid; folder hosts keep the form.
        List<Class<? extends FragmentActivity>> hosts = Arrays.asList(CategorizedCourseActivity.class, ExampurStyleCourseActivity.class,
                MainActivity.class, CourseActivity.class, FolderCourseDetailActivity.class, FolderNewCourseDetailActivity.class,
                SliderCourseActivity.class);
        for (Class<? extends FragmentActivity> kind : hosts) {
            // The log and toasts are reset per host, so the matches and the toast wait see only
            // this host's run.
            requests.clear();
            ShadowToast.reset();
            // Each host is started with id 5 to match the course in the form arguments.
            FragmentActivity host = Robolectric.buildActivity(kind, new Intent(context, kind).putExtra("id", "5")).setup().get();
            PincodeFragment form = form(host, kind.getSimpleName(), "9876543210");
            tap(new Button(host), form, 27);
            // The form's order model must be the very object held by the host's
            // FolderCourseViewModel.
            assertSame(form.orderModel, new androidx.lifecycle.ViewModelProvider(host).get(FolderCourseViewModel.class).getSelectedBookUserModel());
            waitFor(() -> ShadowToast.showedToast(UNPAID));
            // The host's name is the assertion message, so a failure names the host that left out
            // an address field.
            assertTrue(kind.getSimpleName(), requested("POST /addresses", "\"name\":\"Asha\"", "\"care_of\":\"Ravi\"", "\"pincode\":\"110001\"", "\"email\":\"asha@example.com\""));
            assertTrue(kind.getSimpleName(), requested("POST /custom_orders", "\"course_id\":\"5\"", "\"price\":\"499\""));
            // Only hosts whose class name starts with Folder keep the form attached; every other
            // host removes it after the order.
            assertEquals(kind.getSimpleName(), kind.getSimpleName().startsWith("Folder"), form.isAdded());
        }

        // The slider-course sheet pays for the course at its price, and the form goes.
        requests.clear();
        FitAppSliderCourseActivity fitApp = Robolectric.buildActivity(FitAppSliderCourseActivity.class).setup().get();
        PincodeFragment fitForm = form(fitApp, "FitAppSliderCourseActivity", "9876543210");
        tap(new Button(fitApp), fitForm, 27);
        // This host is not expected to show the unpaid toast, so the order request itself marks
        // the end.
        waitFor(() -> requested("POST /custom_orders", "\"course_id\":\"5\""));
        assertTrue(requested("POST /custom_orders", "\"course_id\":\"5\"", "\"price\":\"499\""));
        // Running the looper lets the posted removal of the form take effect.
        shadowOf(getMainLooper()).idle();
        assertFalse(fitForm.isAdded());

        // The book order from the cart saves the address with the cart's order.
        requests.clear();
        BookOrderDetailActivity cart = Robolectric.buildActivity(BookOrderDetailActivity.class).setup().get();
        PincodeFragment cartForm = form(cart, "BookOrderDetailActivity", "9876543210");
        // fromCart is added to the form's arguments after attach and is still read at click time,
        // so the order sent is the cart's.
        cartForm.arguments.putBoolean("fromCart", true);
        tap(new Button(cart), cartForm, 27);
        waitFor(() -> requested("POST /custom_orders", "\"course_name\":\"Cart Items\""));
        assertTrue(requested("POST /addresses", "\"name\":\"Asha\""));

        // Else the book order and the course details open their payment sheet, with the book choices.
        for (Class<? extends FragmentActivity> kind : Arrays.asList(BookOrderDetailActivity.class, CourseDetailActivity.class)) {
            // These hosts take the course JSON as an extra, and their sheet's title is expected to
            // show its course_name.
            FragmentActivity host = Robolectric.buildActivity(kind, new Intent(context, kind).putExtra("course", COURSE)).setup().get();
            tap(new Button(host), form(host, kind.getSimpleName(), "9876543210"), 27);
            shadowOf(getMainLooper()).idle();
            // The sheet is the latest dialog shown once the looper has run.
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(kind.getSimpleName(), sheet.isShowing());
            assertEquals("Algebra", ((TextView) sheet.findViewById(R.id.title_text)).getText().toString());
        }
    }

    @Test
    public void addressFormStopsAtTheFirstFaultAndNeedsItsHost() throws Exception {
        TestActivity host = Robolectric.buildActivity(TestActivity.class).setup().get();
        // Each form below breaks exactly one rule; the first fault stops the click with a toast or
        // a snackbar on the form.
        PincodeFragment unverified = form(host, "CourseActivity", "9876543210");
        unverified.isPincodeVerified = false;
        tap(new Button(host), unverified, 27);
        assertEquals("Verify Pincode Before Proceeding", ShadowToast.getTextOfLatestToast());

        PincodeFragment noName = form(host, "CourseActivity", "9876543210");
        noName.binding.name.setText("");
        tap(new Button(host), noName, 27);
        assertEquals(context.getString(R.string.enter_your_name), snackbar(noName));

        // A five-digit phone fails the phone check.
        PincodeFragment badPhone = form(host, "CourseActivity", "12345");
        tap(new Button(host), badPhone, 27);
        assertEquals(context.getString(R.string.please_enter_your_phone_number_validation), snackbar(badPhone));

        // A visible, non-empty, invalid alternate phone blocks the order.
        PincodeFragment badAlternate = form(host, "CourseActivity", "9876543210");
        badAlternate.binding.alternatePhone.setText("999");
        tap(new Button(host), badAlternate, 27);
        assertEquals(context.getString(R.string.please_enter_your_alternate_phone_number_validation), snackbar(badAlternate));

        PincodeFragment noState = form(host, "CourseActivity", "9876543210");
        // "State" as the selected value counts as no state chosen.
        noState.selectedState = "State";
        tap(new Button(host), noState, 27);
        assertEquals(context.getString(R.string.please_select_state), snackbar(noState));

        // Without the "activity" argument the filled address is kept, then the hand-on throws.
        PincodeFragment noHost = form(host, null, "9876543210");
        Button pay = new Button(host);
        pay.setOnClickListener(new ClickHandler(noHost, 27));
        // Without the "activity" argument, the click throws after the address has been stored in
        // the callback.
        assertThrows(NullPointerException.class, pay::performClick);
        assertEquals("Asha", noHost.callback.getSelectedBookUserModel().getName());
        // The throw happens before any request is made, so the server saw nothing.
        assertTrue(requests.isEmpty());
    }
}
