/*
 * Drives each numbered case of ClickHandler through a real owner, which is an activity, a view
 * binding or a list adapter, and checks what the user would see: a sheet closed, a screen
 * finishing, an activity started, a dialog, a toast, a fragment placed or a tap passed on to
 * another view. List cases are first laid out in the inherited host activity by show, so that row
 * can find a bound holder, and taps then go through performClick as on a device. The clicks list
 * is filled by record listeners, so asserting on it checks both which views a tap reached and in
 * what order. Server traffic is checked through the inherited requests list.
 */
package app.listeners;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestServer.waitFor;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tornevo.core.activity.PreferenceCategoryActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import com.tornevo.core.activity.ViewInvoiceActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.CaModel;
import com.tornevo.core.model.ExamSpecialModel;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.QuizQuestionsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import adapter.ArticleAdapter;
import adapter.ExamSpecialAdapter;
import adapter.QuizQuestionsAdapter;
import adapter.VideoStatusAdapter;
import app.adapter.CaModelAdapter;
import app.adapter.ChapterAdapter;
import app.common.ProgressBarBinding;
import app.databinding.CourseItemBinding;
import app.databinding.LockedItemBinding;
import app.ui.DispatcherTestBase;
import app.ui.SolutionFragment;
import co.robin.owyfj.R;

/**
 * ClickHandler's cases 0 to 13, each through the owner that sets it, as the screen does. Cases 14 to
 * 18 are the home grid's image taps, which HomeGridAdapterTest makes through HomeGridAdapter.
 */
@RunWith(RobolectricTestRunner.class)
public class ClickHandlerTest extends DispatcherTestBase {
    /**
     * Names of the recording listeners that fired, in firing order. JUnit builds a new test
     * instance for each test, so the list starts empty in every test.
     */
    private final List<String> clicks = new ArrayList<>();

    /**
     * The listener only appends name and does nothing else, so a ClickHandler that forwards its
     * tap to this view shows up here as that name.
     */
    private View.OnClickListener record(String name) {
        return v -> clicks.add(name);
    }

    // The list shown in the host, laid out so that its rows have holders.
    private RecyclerView show(RecyclerView.Adapter<?> adapter, View below) {
        // A vertical root holds the list at a fixed height of 1000 px so the layout manager has
        // room to bind rows. The optional view goes after the list, as the solution container
        // does, and each call replaces the whole content view.
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        RecyclerView recycler = new RecyclerView(activity);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(adapter);
        root.addView(recycler, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1000));
        if (below != null) root.addView(below);
        activity.setContentView(root);
        // Idling the main looper runs the pending layout pass. Without it no holders are bound,
        // findViewHolderForAdapterPosition returns null and row throws.
        shadowOf(getMainLooper()).idle();
        return recycler;
    }

    /**
     * Only rows bound by the latest show are found. A position past the end, or one that is not
     * bound, gives a null holder and a NullPointerException here.
     */
    private View row(RecyclerView recycler, int position) {
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The model is built through Gson from JSON with only title and pdf_link set. Both strings are
     * pasted in unescaped, so a quote in either one would break the JSON.
     */
    private static CaModel article(String title, String link) {
        return new Gson().fromJson("{\"title\":\"" + title + "\",\"pdf_link\":\"" + link + "\"}", CaModel.class);
    }

    @Test
    public void screenCasesCloseTheirSheetOrScreenAndOpenThePreferences() {
        // Case 0 on the teacher screen hides the bottom sheet shown just before.
        UpTeacherDetailsActivity teacher = Robolectric.buildActivity(UpTeacherDetailsActivity.class).setup().get();
        teacher.bottomSheet.show();
        View close = new View(teacher);
        close.setOnClickListener(new ClickHandler(teacher, 0));
        close.performClick();
        assertFalse(teacher.bottomSheet.isShowing());

        // Cases 2 and 3 each finish the activity that owns them.
        ViewInvoiceActivity invoice = Robolectric.buildActivity(ViewInvoiceActivity.class).setup().get();
        View invoiceBack = new View(invoice);
        invoiceBack.setOnClickListener(new ClickHandler(invoice, 2));
        invoiceBack.performClick();
        assertTrue(invoice.isFinishing());

        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        View webBack = new View(web);
        webBack.setOnClickListener(new ClickHandler(web, 3));
        webBack.performClick();
        assertTrue(web.isFinishing());

        // Case 12 starts the preferences screen through the host activity, because the binding was
        // inflated with that activity's inflater.
        ProgressBarBinding preferences = ProgressBarBinding.inflate(activity.getLayoutInflater());
        preferences.getRoot().setOnClickListener(new ClickHandler(preferences, 12));
        preferences.getRoot().performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreferenceCategoryActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void rateButtonOpensTheRatingDialogWhoseSubmitSendsTheBarsRating() throws Exception {
        // The doubt_id extra is the value the rating request later carries back as "42".
        VideoDoubtPlayerActivity player = Robolectric.buildActivity(VideoDoubtPlayerActivity.class,
                new Intent().putExtra("doubt_id", "42")).setup().get();
        View rate = new View(player);
        rate.setOnClickListener(new ClickHandler(player, 1));
        rate.performClick();
        // Case 1 shows a rating dialog, and the shadow hands back the newest dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(4);
        // Submit closes the dialog at once, but the post and the thanks toast come later. waitFor
        // polls until that toast appears.
        dialog.findViewById(R.id.submit_button).performClick();
        assertFalse(dialog.isShowing());
        waitFor(() -> "Thanks for your rating".equals(ShadowToast.getTextOfLatestToast()));
        // Both key orders are accepted because JSON object order is not fixed. A rating of 4 is
        // sent as the text "4.0", which is the float the bar reports.
        assertTrue(requests.toString(), requests.contains("POST /video_doubt_ratings {\"doubt_id\":\"42\",\"rating\":\"4.0\"}")
                || requests.contains("POST /video_doubt_ratings {\"rating\":\"4.0\",\"doubt_id\":\"42\"}"));
    }

    @Test
    public void listRowCasesShowTheSolutionShareSelectAndTellTheVideoIsNotLive() {
        // 4: a question's solution button shows its full solution in the adapter's container.
        FrameLayout container = new FrameLayout(activity);
        // The container needs an id because the adapter is given container.getId() as the place to
        // put the solution fragment.
        container.setId(View.generateViewId());
        QuizQuestionsModel question = new QuizQuestionsModel("2 + 2?", "4");
        RecyclerView quiz = show(new QuizQuestionsAdapter(activity, container.getId(), Arrays.asList(new QuizQuestionsModel("1 + 1?", "2"), question)), container);
        // The tap is on the second row, so the assertSame below proves the adapter uses the tapped
        // position's question and not the first one.
        row(quiz, 1).findViewById(R.id.view_solution).performClick();
        // Fragment transactions run later. Executing them now makes the fragment findable by its
        // tag.
        activity.getSupportFragmentManager().executePendingTransactions();
        SolutionFragment solution = (SolutionFragment) activity.getSupportFragmentManager().findFragmentByTag("FullSolutionFragment");
        assertSame(question, solution.question);
        assertEquals(container.getId(), solution.getId());

        // 5: without the storage permission the tap asks for it (request 9); with it, the daily header and the link are shared.
        RecyclerView articles = show(new ArticleAdapter(activity, "daily", Collections.singletonList(article("Algebra", "http://host/a.pdf")), activity), null);
        row(articles, 0).findViewById(R.id.share).performClick();
        // Without the grant, the tap asks for the permission with request code 9. Robolectric
        // records that request both as the last requested permission and as a started
        // permission-request intent.
        assertEquals(9, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        row(articles, 0).findViewById(R.id.share).performClick();
        // The share is wrapped in a chooser, so the text sits on the inner intent. It holds the
        // header, the quoted title and the link, each on its own line.
        Intent shared = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Today's current affairs from Sample Academy: \"Algebra\" \nhttp://host/a.pdf\nDownload the", shared.getStringExtra(Intent.EXTRA_TEXT));

        // 6: a current-affairs tap hands the entry on and blocks the button for 2.5 s.
        List<CaModel> selected = new ArrayList<>();
        List<CaModel> entries = Arrays.asList(article("Economy", "http://host/e.pdf"), article("Sports", "http://host/s.pdf"));
        CaModelAdapter caAdapter = new CaModelAdapter(activity, entries, "Daily", activity);
        caAdapter.listener = selected::add;
        RecyclerView ca = show(caAdapter, null);
        // Tapping row 1 must pass entries.get(1) exactly once and nothing for row 0.
        row(ca, 1).performClick();
        assertEquals(Collections.singletonList(entries.get(1)), selected);
        assertFalse(row(ca, 1).isEnabled());
        // idleFor advances the main looper's fake clock by 2500 ms with no real waiting. After
        // that the row is enabled again, which shows the block lasts 2.5 s.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertTrue(row(ca, 1).isEnabled());

        // 7: an exam-special tap reaches the listener; with none set, nothing happens.
        List<ExamSpecialModel> specials = Arrays.asList(new ExamSpecialModel(), new ExamSpecialModel());
        List<ExamSpecialModel> picked = new ArrayList<>();
        ExamSpecialAdapter specialAdapter = new ExamSpecialAdapter(specials, picked::add);
        RecyclerView special = show(specialAdapter, null);
        row(special, 1).performClick();
        // The listener is cleared between the two taps. The tap on row 0 must neither throw nor
        // add anything, so picked holds only the second entry.
        specialAdapter.listener = null;
        row(special, 0).performClick();
        assertEquals(Collections.singletonList(specials.get(1)), picked);

        // 8: a feed card's view button does what the card does.
        ChapterAdapter feed = new ChapterAdapter();
        feed.listModelList.add(new FeedDataModel());
        RecyclerView feedList = show(feed, null);
        // The row's own listener is replaced by a recorder. The view button's tap therefore shows
        // up only if case 8 passes it on to the row.
        row(feedList, 0).setOnClickListener(record("card"));
        row(feedList, 0).findViewById(R.id.viewButton).performClick();
        assertEquals(Collections.singletonList("card"), clicks);

        // 13: a video that is not live says so.
        RecyclerView videos = show(new VideoStatusAdapter(activity, Collections.singletonList("Polity live")), null);
        row(videos, 0).performClick();
        assertEquals("This video is not live now", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bindingCasesForwardTheTapToTheirView() {
        // 9 and 10: a locked item forwards to its "view" text.
        LockedItemBinding locked = LockedItemBinding.bindLockedItem(LayoutInflater.from(activity).inflate(R.layout.locked_item, null));
        locked.viewText.setOnClickListener(record("locked view"));
        // Case 9 is set on the root and case 10 on the title. Both pass the tap to viewText, so
        // "locked view" is expected twice.
        locked.getRelativeRoot().setOnClickListener(new ClickHandler(locked, 9));
        locked.getRelativeRoot().performClick();
        locked.titleText.setOnClickListener(new ClickHandler(locked, 10));
        locked.titleText.performClick();

        // 11: a course content item forwards to its "view" text.
        RelativeLayout item = new RelativeLayout(activity);
        TextView viewText = new TextView(activity);
        // The layout is built by hand with one view per id that the binding is given. The view
        // types are paired index by index with the ids, and R.id.view is the text whose taps are
        // recorded.
        int[] ids = {R.id.contents, R.id.enter, R.id.free_content, R.id.icon, R.id.lock, R.id.main_layout, R.id.title};
        View[] views = {new TextView(activity), new ImageView(activity), new TextView(activity), new ImageView(activity),
                new ImageView(activity), new LinearLayout(activity), new TextView(activity)};
        for (int i = 0; i < ids.length; i++) {
            views[i].setId(ids[i]);
            item.addView(views[i]);
        }
        viewText.setId(R.id.view);
        item.addView(viewText);
        CourseItemBinding course = CourseItemBinding.bind(item);
        viewText.setOnClickListener(record("course view"));
        item.setOnClickListener(new ClickHandler(course, 11));
        item.performClick();

        // The order shows that case 9, then 10, then 11 each reached their view text exactly once.
        assertEquals(Arrays.asList("locked view", "locked view", "course view"), clicks);
    }
}
