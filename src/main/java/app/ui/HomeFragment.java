/*
 * Builds the home screen: onCreateView inflates one fixed layout and binds its required child
 * views, and onViewCreated fills them with a row of social links, a course list, a ten-tile
 * shortcut grid, an image slider, testimonials and recent videos. View models send data back
 * through the listener callbacks this fragment implements, such as showCourses, showRecentVideos,
 * showTestimonials and loadSliderData, and each callback shows or hides its section depending on
 * whether the list is empty. A tile tap arrives in onTileClick as an integer code, which chooses
 * the screen to start, sometimes with extras or after saving a filter to preferences. The binding
 * field is set in onCreateView and read by every later callback, so all of them depend on
 * onCreateView having run first. Fields such as prefs, context, dashboardViewModel, loginManager
 * and paymentsBinding come from the base class.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CourseAdapter;
import app.adapter.CourseAdapter.CourseListener;
import app.adapter.NewCourseAdapter;
import app.adapter.NewCourseAdapter.NewCourseListener;
import app.adapter.NormalSliderAdapter;
import app.adapter.RecentVideosAdapter;
import app.adapter.RecentVideosAdapter.RecentVideoListener;
import app.adapter.SliderPagerAdapter;
import app.adapter.SocialLinksAdapter;
import app.adapter.TestimonialAdapter;
import app.adapter.TilesAdapter;
import app.adapter.TilesAdapter.TileAdapterListener;
import app.payment.ui.AppConfig;
import app.databinding.CardSliderBinding;
import app.databinding.SliderPageBinding;
import app.databinding.SocialsLayoutBinding;
import app.listener.CourseClickListener;
import app.listener.CourseTabListener;
import app.listener.FeedListener;
import app.listener.HlsLinksCallback;
import app.listener.HomeActionListener;
import app.listener.HomeContentListener;
import app.listener.PaymentDiscountListener;
import app.listener.RecordListener;
import app.listener.TestimonialListener;
import app.listener.TileClickListener;
import app.listener.VideoDetailsCallback;
import app.utils.AppUtils;
import app.utils.DisplayUtils;
import app.utils.SpacingItemDecoration;
import kotlin.collections.CollectionsKt;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import helper.RecyclerViewUtils;
import com.smarteist.autoimageslider.SliderAnimations;
import androidx.viewbinding.ViewBindings;

import co.robin.owyfj.R;

import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.BlogActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.activity.CurrentAffairsByteActivity;
import com.tornevo.core.activity.DailyQuizActivity;
import com.tornevo.core.activity.DoubtActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExternalBookActivity;
import com.tornevo.core.activity.FeedActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.HomeStoreActivity;
import com.tornevo.core.activity.JobAlertActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MockTestPDFActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.NoteActivity;
import com.tornevo.core.activity.OfflineCenterActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PreviousYearsPaperActivity;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.QuizTestSeriesActivity;
import com.tornevo.core.activity.ShortsActivity;
import com.tornevo.core.activity.SpecialClassActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.SyllabusActivity;
import com.tornevo.core.activity.TableActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.VideoDoubtActivity;
import com.tornevo.core.activity.YoutubeClassActivity2;
import com.tornevo.core.activity.ZoomRecordActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.viewmodel.CounsellingViewModel;
import com.tornevo.core.viewmodel.FeedViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.google.gson.Gson;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class HomeFragment extends BaseFragment implements HomeContentListener, CourseClickListener, TileClickListener, CourseTabListener, NewCourseListener, CourseListener, RecordListener, PaymentDiscountListener, TestimonialListener, RecentVideoListener, HomeActionListener, TileAdapterListener, FeedListener {

    /**
     * Preference key for the folder-course filter. Tile codes 53, 54, 56, 57 and 59 write a
     * different filter value under this key just before they start FolderCoursesActivity.
     */
    private static final String PREF_NEW_COURSE_FILTER = "NEW_COURSE_FILTER";

    /**
     * Drawable resource IDs kept as constants so that the full tile catalogue and the visible tile
     * list use the same background for the same tile.
     */
    private static final int PDF_NOTES_DYNAMIC_GRADIENT = R.drawable.pdf_notes_dynamic_gradient;
    private static final int EXTERNAL_BOOK_BG = R.drawable.external_books_bg;
    private static final int QUICK_LINKS_BG = R.drawable.quick_links_bg;
    private static final int FEED_BG = R.drawable.feed;
    /**
     * Backgrounds for the batch tiles with codes 36, 41, 49 and 50, plus the fifth one used by the
     * code-59 tile.
     */
    private static final int NEW_BATCH_BG = R.drawable.live_batch;
    private static final int NEW_BATCH_BG_2 = R.drawable.live_batch_2;
    private static final int NEW_BATCH_BG_3 = R.drawable.live_batch_3;
    private static final int NEW_BATCH_BG_4 = R.drawable.live_batch_4;
    private static final int NEW_BATCH_BG_5 = R.drawable.live_batch_5;
    private static final int FOLDER_LEVEL_COURSES_BG = R.drawable.folder_level_courses_bg;
    private static final int SHORTS_BG = R.drawable.shorts_bg;


    /**
     * Created in onCreateView and null before that. onViewCreated, onResume and every data
     * callback dereference it.
     */
    public SliderPageBinding binding;
    /**
     * Tiles actually shown in the grid and saved to preferences. It starts as a copy of
     * totalTiles, has its first ten positions overwritten, and is then cut down to ten entries.
     */
    public ArrayList<GridModel> items;
    /**
     * Full tile catalogue. Each entry's last constructor argument is one of the case values
     * handled in onTileClick.
     */
    public ArrayList<GridModel> totalTiles;
    /**
     * Replaced with the dashboard view model's current slider data on every loadSliderData call.
     */
    public List<? extends SliderModel> sliderlist;
    public FolderCourseViewModel folderCourseViewModel;
    public RecordedViewModel recordedViewModel;
    public CourseAdapter courseAdapter;
    /**
     * Only one of the two course adapters is created, chosen by IS_NEW_COURSE_UI_LAYOUT, and the
     * other stays null. showCourses tests the same flag, so it always reaches the adapter that
     * exists.
     */
    public NewCourseAdapter newUICourseAdapter;
    /**
     * A new adapter is built each time showRecentVideos receives a non-empty list.
     */
    public RecentVideosAdapter recentVideosAdapter;
    public VideoRecordViewModel videoRecordViewModel;
    /**
     * Host activity, cached in onViewCreated. The toast, the course intents and the MainActivity
     * casts all use it, so it must be set before any of those callbacks run.
     */
    public FragmentActivity activity;

    /**
     * Configuration flags and filter strings read from AppConfig once, when the fragment instance
     * is constructed. A later change to the configuration takes effect only in a new fragment
     * instance.
     */
    public final boolean IS_HOME_ONLY_SLIDER = AppConfig.isHomeOnlySlider();
    public final boolean IS_THIRD_HOME_LAYOUT = AppConfig.isThirdHomeLayout();
    /**
     * Folder-course filter values that onTileClick saves under PREF_NEW_COURSE_FILTER.
     */
    public final String FOLDER_COURSE_FILTER_5 = AppConfig.getFolderCourseFilter5();
    public final String FOLDER_COURSE_FILTER_4 = AppConfig.getFolderCourseFilter4();
    public final String FOLDER_COURSE_FILTER_1 = AppConfig.getFolderCourseFilter1();
    public final String FOLDER_COURSE_FILTER_3 = AppConfig.getFolderCourseFilter3();
    public final boolean IS_TESTIMONIALS_ENABLED = AppConfig.isTestimonialsEnabled();
    public final String FOLDER_COURSE_FILTER_2 = AppConfig.getFolderCourseFilter2();
    public final boolean IS_NEW_COURSE_UI_LAYOUT = AppConfig.isNewCourseUiLayout();
    /**
     * Course filter values that onTileClick passes as the "filter" extra to CourseActivity for
     * tile codes 36, 41, 49 and 50.
     */
    public final String COURSE_FILTER_4 = AppConfig.getCourseFilter4();
    public final String COURSE_FILTER_2 = AppConfig.getCourseFilter2();
    public final String COURSE_FILTER_3 = AppConfig.getCourseFilter3();
    public final String COURSE_FILTER_1 = AppConfig.getCourseFilter1();



    /**
     * Runs after onCreateView has set binding. It gets the fragment-scoped view models, sets up
     * the socials row, starts the slider, course and recent-class requests, builds and saves the
     * tile grid, shows the slider, and then either requests testimonials or hides their section.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cached here because requireActivity throws when the fragment is not attached, and later
        // callbacks use this field instead of calling it again.
        activity = requireActivity();

        // ViewModelProvider(this) scopes each view model to this fragment, so each one lives as
        // long as the fragment and is shared by every callback in it.
        SettingViewModel settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        CounsellingViewModel counsellingViewModel = new ViewModelProvider(this).get(CounsellingViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        recordedViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        FeedViewModel feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);

        // If the dashboard view model holds social links, the fixed icon layout is replaced by a
        // horizontal recycler filled from that list. Otherwise the whole socials row and every
        // icon are hidden, although the icons still get click listeners.
        if (!AppUtils.isEmptyList(dashboardViewModel.getSocialLinks())) {
            ((SocialsLayoutBinding) binding.buttonHolder).socialLayout.setVisibility(View.GONE);
            ((SocialsLayoutBinding) binding.buttonHolder).socialsRecycler.setVisibility(View.VISIBLE);
            ((SocialsLayoutBinding) binding.buttonHolder).getRoot().setVisibility(View.VISIBLE);

            SocialLinksAdapter socialLinksAdapter = new SocialLinksAdapter(false);
            // The recycler's layout manager is set before the adapter is attached, so the first
            // layout pass uses the horizontal arrangement.
            RecyclerViewUtils.setupHorizontal(0, false, ((SocialsLayoutBinding) binding.buttonHolder).socialsRecycler);
            ((SocialsLayoutBinding) binding.buttonHolder).socialsRecycler.setAdapter(socialLinksAdapter);
            // Hands the same list that was just checked for emptiness to the adapter's differ.
            socialLinksAdapter.differ.submitList(dashboardViewModel.getSocialLinks());
        } else {
            ((SocialsLayoutBinding) binding.buttonHolder).socialsRecycler.setVisibility(View.GONE);
            ((SocialsLayoutBinding) binding.buttonHolder).getRoot().setVisibility(View.GONE);
            ((SocialsLayoutBinding) binding.buttonHolder).linkedin.setVisibility(View.GONE);
            ((SocialsLayoutBinding) binding.buttonHolder).web.setVisibility(View.GONE);
            ((SocialsLayoutBinding) binding.buttonHolder).twitter.setVisibility(View.GONE);
            ((SocialsLayoutBinding) binding.buttonHolder).instagram.setVisibility(View.GONE);
            ((SocialsLayoutBinding) binding.buttonHolder).youtube.setVisibility(View.GONE);
            ((SocialsLayoutBinding) binding.buttonHolder).telephone.setVisibility(View.GONE);
            ((SocialsLayoutBinding) binding.buttonHolder).whatsapp.setVisibility(View.GONE);
            ((SocialsLayoutBinding) binding.buttonHolder).facebook.setVisibility(View.GONE);
            ((SocialsLayoutBinding) binding.buttonHolder).socialEmail.setVisibility(View.GONE);
            ((SocialsLayoutBinding) binding.buttonHolder).telegram.setVisibility(View.GONE);

            ((SocialsLayoutBinding) binding.buttonHolder).linkedin.setOnClickListener(new SocialClickListener(this, 0));
            ((SocialsLayoutBinding) binding.buttonHolder).web.setOnClickListener(new HomeButtonClickListener(this, 1));
            ((SocialsLayoutBinding) binding.buttonHolder).instagram.setOnClickListener(new SocialClickListener(this, 1));
            ((SocialsLayoutBinding) binding.buttonHolder).twitter.setOnClickListener(new HomeButtonClickListener(this, 2));
            ((SocialsLayoutBinding) binding.buttonHolder).youtube.setOnClickListener(new SocialClickListener(this, 2));
            ((SocialsLayoutBinding) binding.buttonHolder).telephone.setOnClickListener(new HomeButtonClickListener(this, 3));
            ((SocialsLayoutBinding) binding.buttonHolder).facebook.setOnClickListener(new SocialClickListener(this, 3));
            ((SocialsLayoutBinding) binding.buttonHolder).socialEmail.setOnClickListener(new HomeButtonClickListener(this, 4));
            ((SocialsLayoutBinding) binding.buttonHolder).telegram.setOnClickListener(new SocialClickListener(this, 4));
            ((SocialsLayoutBinding) binding.buttonHolder).whatsapp.setOnClickListener(new HomeButtonClickListener(this, 5));
        }

        // Asks for slider data with this fragment as listener. loadSliderData is also called
        // directly at the end of this method, so the slider shows whatever data the view model
        // already holds.
        dashboardViewModel.fetchSliderData(this, false);

        // Requests featured folder courses and recent classes. This fragment is passed as the
        // callback target for both.
        folderCourseViewModel.getFeaturedFolderCourses(this);
        recordedViewModel.getRecentClasses(this, -1);


        // The label view is always hidden on this screen.
        binding.labelView.setVisibility(View.GONE);

        // The course list uses a vertical LinearLayoutManager either way. Only the adapter class
        // depends on the flag, and showCourses must check the same flag.
        if(IS_NEW_COURSE_UI_LAYOUT) {
            newUICourseAdapter = new NewCourseAdapter(activity, this, true, this);
            ((RecyclerView) binding.progressView).setLayoutManager(new LinearLayoutManager(requireContext()));
            ((RecyclerView) binding.progressView).setAdapter(newUICourseAdapter);
        }
        else {
            courseAdapter = new CourseAdapter(this, true);
            ((RecyclerView) binding.progressView).setLayoutManager(new LinearLayoutManager(requireContext()));
            ((RecyclerView) binding.progressView).setAdapter(courseAdapter);
        }

        // If the view model already has featured courses, they are shown at once. Otherwise
        // another request is made and the result arrives through the listener.
        if(!AppUtils.isEmptyList(folderCourseViewModel.getFeaturedFolderCourses())) {
            showCourses(folderCourseViewModel.getFeaturedFolderCourses());
        } else {
            folderCourseViewModel.getFeaturedFolderCourses(this);
        }
        // The catalogue is rebuilt on every onViewCreated, so items never keeps tiles from an
        // earlier view. Titles repeat across entries (two "Previous Year", two "Teachers", several
        // "Courses"), so tiles are told apart by their last argument, not by their title.
        totalTiles = new ArrayList<>();
        items = new ArrayList<>();
        totalTiles.add(new GridModel("Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1));
        totalTiles.add(new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 16));
        totalTiles.add(new GridModel("Embeds", R.drawable.ic_featured_classes, R.drawable.youtube_class, 0, 3));
        totalTiles.add(new GridModel("Free Classes", R.drawable.ic_free_courses, R.drawable.youtube_class, 0, 2));
        totalTiles.add(new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4));
        totalTiles.add(new GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, 0, 7));
        totalTiles.add(new GridModel("Study Material", R.drawable.ic_study_material, R.drawable.study_material, 0, 5));
        totalTiles.add(new GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, 0, 6));
        totalTiles.add(new GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.job_alert, 0, 13));
        totalTiles.add(new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 11));
        totalTiles.add(new GridModel("Notes", R.drawable.ic_notes, R.drawable.notes_gradient, 0, 15));
        totalTiles.add(new GridModel("Books", R.drawable.ic_books, R.drawable.test_series, 0, 12));
        totalTiles.add(new GridModel("Discussion", R.drawable.ic_discussion, R.drawable.discussion_bg, 0, 14));
        totalTiles.add(new GridModel("Blog", R.drawable.ic_blog, R.drawable.current_affair, 0, 10));
        totalTiles.add(new GridModel("E-Books", R.drawable.ic_e_books, R.drawable.ebooks_bg, 0, 17));
        totalTiles.add(new GridModel("QR Code", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 18));
        totalTiles.add(new GridModel("Store", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 19));
        totalTiles.add(new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 20));
        totalTiles.add(new GridModel("My TimeTable", R.drawable.ic_timetable, R.drawable.timetable, 0, 9));
        totalTiles.add(new GridModel("Mock Test PDF", R.drawable.ic_mock_test_pdf, R.drawable.previous_year, 0, 22));
        totalTiles.add(new GridModel("Syllabus", R.drawable.ic_syllabus, R.drawable.syllabus_bg, 0, 21));
        totalTiles.add(new GridModel("Telegram Group", R.drawable.ic_telegram_group, R.drawable.previous_year, 0, 23));
        totalTiles.add(new GridModel("Pen Drive Courses", R.drawable.ic_pen_drive_courses, R.drawable.pen_drive, 0, 24));
        totalTiles.add(new GridModel("Google Drive Courses", R.drawable.ic_google_drive_courses, R.drawable.google_drive, 0, 25));
        totalTiles.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 26));
        totalTiles.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 27));
        totalTiles.add(new GridModel("Timetable", R.drawable.ic_pdf_timetable, R.drawable.pdf_timetable_bg, 0, 28));
        totalTiles.add(new GridModel("Live Events", R.drawable.ic_zoom_classes, R.drawable.ic_zoom_classes, 0, 30));
        totalTiles.add(new GridModel("Free Weekly Tests", R.drawable.ic_quiz_series, R.drawable.daily_quiz, 0, 8));
        totalTiles.add(new GridModel("Audio", R.drawable.ic_audio_home, R.drawable.audio_bg, 0, 33));
        totalTiles.add(new GridModel("Telegram", R.drawable.ic_previous_year, R.drawable.ic_previous_year, 0, 34));
        totalTiles.add(new GridModel("Docs & Ebooks", R.drawable.ic_pdf_dynamic, PDF_NOTES_DYNAMIC_GRADIENT, 0, 35));
        // These four batch tiles carry an empty title and are identified by codes 36, 41, 49 and
        // 50.
        totalTiles.add(new GridModel("", R.drawable.ic_live_batch, NEW_BATCH_BG, 0, 36));
        totalTiles.add(new GridModel("", R.drawable.ic_live_batch_2, NEW_BATCH_BG_2, 0, 41));
        totalTiles.add(new GridModel("", R.drawable.ic_live_batch_3, NEW_BATCH_BG_3, 0, 49));
        totalTiles.add(new GridModel("", R.drawable.ic_live_batch_4, NEW_BATCH_BG_4, 0, 50));
        totalTiles.add(new GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 16));
        totalTiles.add(new GridModel("Affiliate Store", R.drawable.ic_e_books, R.drawable.study_material, 0, 39));
        totalTiles.add(new GridModel("Links", R.drawable.ic_quick_links, QUICK_LINKS_BG, 0, 40));
        totalTiles.add(new GridModel("Bytes", R.drawable.ic_current_affairs, R.drawable.bytes_bg, 0, 42));
        totalTiles.add(new GridModel("Posts", R.drawable.ic_feed, R.drawable.previous_year, 0, 43));
        totalTiles.add(new GridModel("Offline Centres", R.drawable.ic_offline_center, R.drawable.zoom_classes, 0, 44));
        totalTiles.add(new GridModel("Sessions", R.drawable.ic_counselling, R.drawable.counselling_bg, 0, 45));
        totalTiles.add(new GridModel("REDIRECT", R.drawable.ic_redirect, R.drawable.redirect_bg, 0, 46));
        totalTiles.add(new GridModel("Special Class", R.drawable.ic_special_classes, R.drawable.special_classes_bg, 0, 48));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_folder_courses, R.drawable.folder_courses_bg, 0, 52));
        totalTiles.add(new GridModel("Video Doubts", R.drawable.ic_video_doubts, R.drawable.video_doubts_bg, 0, 51));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 53));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 54));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 56));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 57));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_5, NEW_BATCH_BG_5, 0, 59));
        totalTiles.add(new GridModel("Folder Level Courses", R.drawable.ic_folder_level_courses, FOLDER_LEVEL_COURSES_BG, 0, 58));
        totalTiles.add(new GridModel("Shorts", R.drawable.ic_shorts, SHORTS_BG, 0, 60));

        // Copying the whole catalogue first gives items its full size, 54 entries, so the set
        // calls below can replace indices 0 to 9 without an IndexOutOfBoundsException.
        items.addAll(totalTiles);

        // Indices 0 to 9 are each written exactly once, so the order of the calls does not matter.
        // The resulting grid order by code is 1, 3, 4, 30, 19, 35, 39, 40, 45, 43.
        items.set(0, new GridModel("Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1));
        items.set(1, new GridModel("Embeds", R.drawable.ic_featured_classes, R.drawable.featured_classes, 0, 3));
        items.set(2, new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4));
        items.set(4, new GridModel("Store", R.drawable.ic_books, R.drawable.only_books, 0, 19));
        items.set(3, new GridModel("Live Events", R.drawable.ic_zoom_classes, R.drawable.zoom_classes, 0, 30));
        items.set(5, new GridModel("Docs & Ebooks", R.drawable.ic_pdf_dynamic, PDF_NOTES_DYNAMIC_GRADIENT, 0, 35));
        items.set(6, new GridModel("Affiliate Store", R.drawable.ic_external_book, EXTERNAL_BOOK_BG, 0, 39));
        items.set(7, new GridModel("Links", R.drawable.ic_quick_links, QUICK_LINKS_BG, 0, 40));
        items.set(9, new GridModel("Posts", R.drawable.ic_feed, FEED_BG, 0, 43));
        items.set(8, new GridModel("Sessions", R.drawable.ic_counselling, R.drawable.counselling_bg, 0, 45));

        // only the first ten tiles are shown
        while(true){
            // Each remove(10) drops the entry at index 10 and shifts the rest down by one. From 54
            // entries this runs 44 times and stops at 10. A list of ten or fewer entries is left
            // as it is.
            if(items.size() > 10){
                items.remove(10);
            }else {
                break;
            }
        }

        ((RecyclerView) binding.spinnerHolder).setLayoutManager(new GridLayoutManager(getContext(), 2));
        ((RecyclerView) binding.spinnerHolder).addItemDecoration(new SpacingItemDecoration(2, DisplayUtils.dpToPx(context, 0)));
        ((RecyclerView) binding.spinnerHolder).setHasFixedSize(true);

        // Saves the trimmed ten-tile list as JSON under "HOME_TILES" before the adapter gets it.
        // apply() updates the in-memory preferences at once and writes to disk asynchronously.
        prefs.edit().putString("HOME_TILES", new Gson().toJson(items)).apply();
        // The adapter receives this fragment as its listener, so tile taps arrive in onTileClick.
        TilesAdapter adapter = new TilesAdapter(getContext(), items, this);
        ((RecyclerView) binding.spinnerHolder).setAdapter(adapter);

        // Fills the slider from the data the view model already holds. The request started earlier
        // can call loadSliderData again once new data arrives.
        loadSliderData();

        // With testimonials enabled, results arrive through showTestimonials, which sets the
        // section's visibility itself. Otherwise the section is hidden here and never requested.
        if(IS_TESTIMONIALS_ENABLED) dashboardViewModel.getTestimonials(this);
        else ((CardSliderBinding) binding.sliderHolder).getRelativeRoot().setVisibility(View.GONE);

        // The gap view gets a click handler built from this fragment and the index 0.
        binding.gapView.setOnClickListener(new HomeButtonClickListener(this, 0));
    }

    /**
     * Inflates the layout and looks up each required child by ID. The first ID that cannot be
     * found is reported in a NullPointerException that names its resource. A view is returned only
     * when every lookup succeeds, and that same call also sets the binding field.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with a null parent and no attaching, so layout parameters are not built for the
        // root from a container. The fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_third_home_layout, null, false);
        // missingId is updated before each lookup. A break therefore always reports the ID that
        // was looked up last, which is the one that was not found.
        int missingId = R.id.card_slider_layout;
        // Any break out of this labelled block skips the return statement and reaches the throw
        // that follows the block.
        bindViews:
        {
            View cardSliderView = ViewBindings.findChildViewById(view, R.id.card_slider_layout);
            if (cardSliderView == null) break bindViews;
            // The card slider child is wrapped in its own binding once it is known to exist.
            CardSliderBinding cardSliderLayout = CardSliderBinding.bindCardSlider(cardSliderView);

            missingId = R.id.course_layout;
            LinearLayout courseLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.course_layout);
            if (courseLayout == null) break bindViews;

            missingId = R.id.course_recycler;
            RecyclerView courseRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.course_recycler);
            if (courseRecycler == null) break bindViews;

            missingId = R.id.get_help;
            Button getHelp = (Button) ViewBindings.findChildViewById(view, R.id.get_help);
            if (getHelp == null) break bindViews;

            missingId = R.id.language_holder;
            RelativeLayout languageHolder = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.language_holder);
            if (languageHolder == null) break bindViews;

            missingId = R.id.recent_videos_layout;
            LinearLayout recentVideosLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.recent_videos_layout);
            if (recentVideosLayout == null) break bindViews;

            missingId = R.id.recent_videos_reycler;
            RecyclerView recentVideosReycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recent_videos_reycler);
            if (recentVideosReycler == null) break bindViews;

            missingId = R.id.slider;
            SliderView slider = (SliderView) ViewBindings.findChildViewById(view, R.id.slider);
            if (slider == null) break bindViews;

            missingId = R.id.socials;
            View socialsView = ViewBindings.findChildViewById(view, R.id.socials);
            if (socialsView == null) break bindViews;

            // Lookups inside the socials view are tracked separately in missingSocialId, so a
            // missing icon is reported by its own ID and not by the socials container's ID.
            int missingSocialId = R.id.facebook;
            bindSocials:
            {
                ImageView facebook = (ImageView) ViewBindings.findChildViewById(socialsView, R.id.facebook);
                if (facebook == null) break bindSocials;

                missingSocialId = R.id.follow_us_text;
                TextView followUsText = (TextView) ViewBindings.findChildViewById(socialsView, R.id.follow_us_text);
                if (followUsText == null) break bindSocials;

                missingSocialId = R.id.instagram;
                ImageView instagram = (ImageView) ViewBindings.findChildViewById(socialsView, R.id.instagram);
                if (instagram == null) break bindSocials;

                missingSocialId = R.id.linkedin;
                ImageView linkedin = (ImageView) ViewBindings.findChildViewById(socialsView, R.id.linkedin);
                if (linkedin == null) break bindSocials;

                missingSocialId = R.id.socialEmail;
                ImageView socialEmail = (ImageView) ViewBindings.findChildViewById(socialsView, R.id.socialEmail);
                if (socialEmail == null) break bindSocials;

                missingSocialId = R.id.social_layout;
                LinearLayout socialLayout = (LinearLayout) ViewBindings.findChildViewById(socialsView, R.id.social_layout);
                if (socialLayout == null) break bindSocials;

                // The socials view is used as the root of its binding. The same LinearLayout is
                // passed twice to the constructor below.
                LinearLayout socialsRoot = (LinearLayout) socialsView;

                missingSocialId = R.id.socials_recycler;
                RecyclerView socialsRecycler = (RecyclerView) ViewBindings.findChildViewById(socialsView, R.id.socials_recycler);
                if (socialsRecycler == null) break bindSocials;

                missingSocialId = R.id.telegram;
                ImageView telegram = (ImageView) ViewBindings.findChildViewById(socialsView, R.id.telegram);
                if (telegram == null) break bindSocials;

                missingSocialId = R.id.telephone;
                ImageView telephone = (ImageView) ViewBindings.findChildViewById(socialsView, R.id.telephone);
                if (telephone == null) break bindSocials;

                missingSocialId = R.id.twitter;
                ImageView twitter = (ImageView) ViewBindings.findChildViewById(socialsView, R.id.twitter);
                if (twitter == null) break bindSocials;

                missingSocialId = R.id.web;
                ImageView web = (ImageView) ViewBindings.findChildViewById(socialsView, R.id.web);
                if (web == null) break bindSocials;

                missingSocialId = R.id.whatsapp;
                ImageView whatsapp = (ImageView) ViewBindings.findChildViewById(socialsView, R.id.whatsapp);
                if (whatsapp == null) break bindSocials;

                missingSocialId = R.id.youtube;
                ImageView youtube = (ImageView) ViewBindings.findChildViewById(socialsView, R.id.youtube);
                if (youtube == null) break bindSocials;

                // Arguments are positional, so their order must match the SocialsLayoutBinding
                // constructor exactly.
                SocialsLayoutBinding socials = new SocialsLayoutBinding(socialsRoot, facebook, followUsText,
                        instagram, linkedin, socialEmail, socialLayout, socialsRoot, socialsRecycler, telegram,
                        telephone, twitter, web, whatsapp, youtube);

                // These lookups sit inside the bindSocials block but break bindViews. When one of
                // them fails, control skips the socials throw and reports missingId.
                missingId = R.id.testimonials_layout;
                View testimonialsView = ViewBindings.findChildViewById(view, R.id.testimonials_layout);
                if (testimonialsView == null) break bindViews;
                // The testimonials child is wrapped by a separate factory from the one used for
                // the card slider at the top, although both return a CardSliderBinding.
                CardSliderBinding testimonialsLayout = CardSliderBinding.bindTestimonialSlider(testimonialsView);

                missingId = R.id.tiles_recycler;
                RecyclerView tilesRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.tiles_recycler);
                if (tilesRecycler == null) break bindViews;

                missingId = R.id.usernamemain;
                TextView usernamemain = (TextView) ViewBindings.findChildViewById(view, R.id.usernamemain);
                if (usernamemain == null) break bindViews;

                missingId = R.id.watermark_layout;
                LinearLayout watermarkLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.watermark_layout);
                if (watermarkLayout == null) break bindViews;

                // Positional arguments must match the SliderPageBinding constructor. The casts
                // used elsewhere on fields such as buttonHolder and sliderHolder depend on the
                // values this constructor stores.
                binding = new SliderPageBinding((LinearLayout) view, cardSliderLayout, courseLayout, courseRecycler,
                        getHelp, languageHolder, recentVideosLayout, recentVideosReycler, slider, socials,
                        testimonialsLayout, tilesRecycler, usernamemain, watermarkLayout);
                // The inflated view itself is returned, already wrapped by binding.
                LinearLayout root = binding.getRoot();
                return root;
            }
            // Reached only through a break from bindSocials. The name is looked up with the
            // socials view's resources.
            String resourceName = socialsView.getResources().getResourceName(missingSocialId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Reached through any break from bindViews, including the lookups that run after the
        // socials binding was built.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * A non-empty list makes the section visible and fills it with a new adapter. An empty list
     * hides the section, so stale testimonials never stay on screen.
     */
    @Override
    public void showTestimonials(List<TestimonialsDataModel> list) {
        if(!AppUtils.isEmptyList(list)) {
            ((CardSliderBinding) binding.sliderHolder).getRelativeRoot().setVisibility(View.VISIBLE);

            TestimonialAdapter adapter = new TestimonialAdapter();
            ((CardSliderBinding) binding.sliderHolder).slider.setAdapter(adapter);
            // The adapter is attached to the slider first and then given its data.
            adapter.setTestimonials(list);
        } else ((CardSliderBinding) binding.sliderHolder).getRelativeRoot().setVisibility(View.GONE);

    }

    /**
     * Shows recent videos in a three-row grid that scrolls sideways. In a horizontal
     * GridLayoutManager the span count of 3 is the number of rows. An empty list hides the footer
     * layout.
     */
    @Override
    public void showRecentVideos(List<? extends AllRecordModel> list) {
        if (!AppUtils.isEmptyList(list)) {
            binding.footerLayout.setVisibility(View.VISIBLE);
            // Each call builds a new adapter, replacing the earlier one, with a new Dialog on the
            // fragment's context and this fragment as its listener.
            recentVideosAdapter = new RecentVideosAdapter(this, new Dialog(context), context,this, requireActivity());
            ((RecyclerView) binding.chartView).setLayoutManager(new GridLayoutManager(context, 3, LinearLayoutManager.HORIZONTAL, false));
            ((RecyclerView) binding.chartView).setAdapter(recentVideosAdapter);
            // The raw cast needs an ArrayList. Kotlin's toMutableList returns a new ArrayList for
            // a Collection, so the adapter gets its own mutable copy.
            recentVideosAdapter.records = (ArrayList) CollectionsKt.toMutableList(list);
            // The records field is assigned directly, so the adapter has to be told to rebind
            // every row.
            recentVideosAdapter.notifyDataSetChanged();
        } else binding.footerLayout.setVisibility(View.GONE);
    }

    /**
     * Forwards the view count update to the video view model, with this fragment passed as its
     * listener.
     */
    @Override
    public void updateVideoViews(String courseId, int videoId) {
        videoRecordViewModel.updateVideoViews(this, courseId, videoId);
    }

    /**
     * Passes the caller's callback through unchanged and adds the inherited user ID after
     * normalizing it with AppUtils.
     */
    @Override
    public void requestVideoDetails(VideoDetailsCallback callback, String videoId, String courseId, String subjectId) {
        videoRecordViewModel.getVideoDetailsById(callback, videoId, courseId, subjectId, AppUtils.normalizeUserId(userId));
    }

    /**
     * Forwards the HLS link request. The given callback and this fragment are both passed along.
     */
    @Override
    public void requestHlsLinks(String videoId, HlsLinksCallback callback) {
        videoRecordViewModel.getHlsLinks(videoId, callback, this);
    }


    /**
     * Opens the sessions screen only when the fetched list has entries. For an empty list,
     * "Sessions" becomes the toast "No sessions".
     */
    @Override
    public void showCounsellings(List<CounsellingDataModel> list) {
        if (AppUtils.isEmptyList(list))
            showNoItemsToast("Sessions");
        else
            startActivity(new Intent(getContext(), CounsellingActivity.class));
    }

    /**
     * Selecting a feed item from this screen has no effect.
     */
    @Override
    public void onFeedSelected(FeedDataModel selectedCampaign) {

    }

    /**
     * Opens the feed screen only when posts exist. Otherwise it shows the toast "No posts".
     */
    @Override
    public void showFeeds(List<FeedDataModel> list) {
        if (AppUtils.isEmptyList(list))
            showNoItemsToast("Posts");
        else
            startActivity(new Intent(context, FeedActivity.class));
    }

    /**
     * Lower-cases the label with the default locale, so "Posts" becomes "No posts". It needs
     * activity to be set, which happens in onViewCreated.
     */
    public void showNoItemsToast(String item) {
        Toast.makeText(activity, "No " + item.toLowerCase(Locale.getDefault()), Toast.LENGTH_SHORT).show();
    }

    /**
     * Both tab callbacks store the course in the fragment-scoped view model before starting the
     * tab contents screen.
     */
    @Override
    public void onFolderCourseTabClick(CourseModel item) {
        folderCourseViewModel.setSelectedCourse(item);
        startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
    }

    @Override
    public void onCourseTabSelected(CourseModel selectedCourse) {
        folderCourseViewModel.setSelectedCourse(selectedCourse);
        startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
    }

    /**
     * Intentionally does nothing on this screen.
     */
    @Override
    public void onCourseSelectedIgnored(CourseModel selected) {

    }

    /**
     * Casts the host to MainActivity, so this fragment has to be hosted by that activity or a
     * ClassCastException is thrown.
     */
    @Override
    public void onCustomOrder(CustomOrderModel customOrderModel) {
        ((MainActivity) activity).placeCustomOrder(requireActivity(), customOrderModel);
    }

    /**
     * Closes the payment sheet, puts the coupon code in the input, shows the discount line, and
     * then opens the sheet again.
     */
    @Override
    public void onDiscountSelected(DiscountModel discountModel) {
        dismissPaymentSheet();
        // The sheet opens again showing the applied discount and its code.
        paymentsBinding.couponInput.setText(discountModel.getCouponCode());
        // The discount_applied string gets two format arguments, the coupon code and the discount
        // value, in that order.
        paymentsBinding.discountText.setText(getString(R.string.discount_applied, discountModel.getCouponCode(), discountModel.getDiscount()));
        paymentsBinding.discountLayout.setVisibility(View.VISIBLE);
        showPaymentSheet();
    }

    /**
     * Shows the course section and hands the list to whichever adapter onViewCreated created. An
     * empty list hides the whole section.
     */
    @Override
    public void showCourses(List<? extends CourseModel> list) {
        if(!AppUtils.isEmptyList(list)) {
            binding.listLayout.setVisibility(View.VISIBLE);
            // This uses the same flag that chose the adapter in onViewCreated, so the adapter it
            // calls is never null.
            if (IS_NEW_COURSE_UI_LAYOUT)
                newUICourseAdapter.setCourses(list);
            else
                courseAdapter.setCourses(list);
        } else binding.listLayout.setVisibility(View.GONE);
    }

    /**
     * Reads the current slider data and shows it in one of two slider views, chosen by
     * IS_HOME_ONLY_SLIDER. The other slider view is hidden.
     */
    @Override
    public void loadSliderData() {
        sliderlist = dashboardViewModel.getSliderData();

        // The two visibility calls are mirror images, so exactly one slider view is visible for
        // either value of the flag.
        binding.contentView.setVisibility(IS_HOME_ONLY_SLIDER ? View.GONE : View.VISIBLE);
        ((CardSliderBinding) binding.iconHolder).getRelativeRoot().setVisibility(IS_HOME_ONLY_SLIDER ? View.VISIBLE : View.GONE);

        if(IS_HOME_ONLY_SLIDER) {
            // In slider-only mode the card slider gets a pager adapter over the same list.
            SliderPagerAdapter adapter = new SliderPagerAdapter(sliderlist);
            ((CardSliderBinding) binding.iconHolder).slider.setAdapter(adapter);
        }
        else {
            // Otherwise the auto image slider gets a new adapter and auto-cycles back and forth.
            // Slides change every 10 seconds, and the indicator is white when selected and gray
            // when not.
            NormalSliderAdapter adapter = new NormalSliderAdapter(activity, sliderlist, false);
            ((SliderView) binding.contentView).setSliderAdapter(adapter);
            ((SliderView) binding.contentView).setIndicatorAnimation(IndicatorAnimationType.WORM);
            ((SliderView) binding.contentView).setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            ((SliderView) binding.contentView).setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
            ((SliderView) binding.contentView).setIndicatorSelectedColor(Color.WHITE);
            ((SliderView) binding.contentView).setIndicatorUnselectedColor(Color.GRAY);
            ((SliderView) binding.contentView).setScrollTimeInSec(10);
            ((SliderView) binding.contentView).startAutoCycle();
        }
    }

    /**
     * Maps a tile code to a screen. Several codes pass extras or first save a filter preference.
     * Codes with no case, such as 0, 29, 38, 47, 55 or anything above 60, fall through to default
     * and do nothing.
     */
    @Override
    public void onTileClick(int activityName) {
        Intent intent;
        switch (activityName) {
            case 1:
                // Code 1 opens one of two course screens, chosen by the layout flag read when the
                // fragment was constructed.
                startActivity(IS_THIRD_HOME_LAYOUT ? new Intent(getContext(), ExampurStyleCourseActivity.class) : new Intent(getContext(), CourseActivity.class));
                break;
            case 2:
                startActivity(new Intent(getContext(), FreeClassActivity.class));
                break;
            case 3:
                startActivity(new Intent(getContext(), NavigationLiveClassActivity.class));
                break;
            case 4:
                startActivity(new Intent(getContext(), TestSeriesActivity.class));
                break;
            case 5:
            // Codes 5 and 12 open the same study material screen without extras.
            case 12:
                startActivity(new Intent(getContext(), StudyMaterialActivity.class));
                break;
            case 6:
                startActivity(new Intent(getContext(), CurrentAffairsActivity.class));
                break;
            case 7:
                startActivity(new Intent(getContext(), DailyQuizActivity.class));
                break;
            case 8:
                startActivity(new Intent(getContext(), QuizTestSeriesActivity.class));
                break;
            case 9:
            // Codes 9 and 31 share the timetable video screen.
            case 31:
                startActivity(new Intent(getContext(), TimeTableVideoActivity.class));
                break;
            case 10:
                startActivity(new Intent(getContext(), BlogActivity.class));
                break;
            case 11:
                startActivity(new Intent(getContext(), PreviousYearsPaperActivity.class));
                break;
            case 13:
                startActivity(new Intent(getContext(), JobAlertActivity.class));
                break;
            case 14:
                // The doubt screen is opened with isMyDoubt false.
                intent = new Intent(getContext(), DoubtActivity.class);
                intent.putExtra("isMyDoubt", false);
                startActivity(intent);
                break;
            case 15:
                startActivity(new Intent(getContext(), NoteActivity.class));
                break;
            case 16:
                startActivity(new Intent(getContext(), CategorizedCourseActivity.class));
                break;
            case 17:
                // The study material screen is reused with different boolean extras. Code 17 sets
                // isEBook, and code 19 sets isBook and onlyBook while setting categorizedBook to
                // false.
                intent = new Intent(getContext(), StudyMaterialActivity.class);
                intent.putExtra("isEBook", true);
                startActivity(intent);
                break;
            case 18:
                startActivity(new Intent(getContext(), QRScannerActivity.class));
                break;
            case 19:
                intent = new Intent(getContext(), StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", false);
                intent.putExtra("onlyBook", true);
                startActivity(intent);
                break;
            case 20:
                startActivity(new Intent(getContext(), YoutubeClassActivity2.class));
                break;
            case 21:
                startActivity(new Intent(getContext(), SyllabusActivity.class));
                break;
            case 22:
                startActivity(new Intent(getContext(), MockTestPDFActivity.class));
                break;
            case 23:
                AppUtils.openLink("", context);
                break;
            case 24:
                startActivity(new Intent(getContext(), HomeStoreActivity.class));
                break;
            case 25:
                startActivity(new Intent(getContext(), GoogleDriveCourseActivity.class));
                break;
            case 26:
                startActivity(new Intent(getContext(), TeachersActivity.class));
                break;
            case 27:
                intent = new Intent(getContext(), TestSeriesActivity.class);
                intent.putExtra("CTET", true);
                startActivity(intent);
                break;
            case 28:
                startActivity(new Intent(getContext(), TableActivity.class));
                break;
            case 30:
                startActivity(new Intent(getContext(), ZoomRecordActivity.class));
                break;
            case 32:
                intent = new Intent(getContext(), CourseActivity.class);
                intent.putExtra("is_paid_free_course", true);
                startActivity(intent);
                break;
            case 33:
                startActivity(new Intent(getContext(), AudioActivity.class));
                break;
            case 34:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("")));
                break;
            case 35:
                startActivity(new Intent(getContext(), PDFNotesDynamicActivity.class));
                break;
            case 36:
                intent = new Intent(getContext(), CourseActivity.class);
                // Codes 36, 41, 49 and 50 all open CourseActivity and differ only in which of
                // COURSE_FILTER_1 to COURSE_FILTER_4 they pass as the "filter" extra.
                intent.putExtra("filter", COURSE_FILTER_1);
                startActivity(intent);
                break;
            case 37:
                // Code 37 asks for categorized books, the reverse of the flags that code 19 uses.
                intent = new Intent(getContext(), StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", true);
                intent.putExtra("onlyBook", false);
                startActivity(intent);
                break;
            case 39:
                startActivity(new Intent(getContext(), ExternalBookActivity.class));
                break;
            case 40:
                startActivity(new Intent(getContext(), QuickLinksActivity.class));
                break;
            case 41:
                intent = new Intent(getContext(), CourseActivity.class);
                intent.putExtra("filter", COURSE_FILTER_2);
                startActivity(intent);
                break;
            case 42:
                startActivity(new Intent(getContext(), CurrentAffairsByteActivity.class));
                break;
            case 43:
                intent = new Intent(getContext(), FeedActivity.class);
                startActivity(intent);
                break;
            case 44:
                intent = new Intent(getContext(), OfflineCenterActivity.class);
                startActivity(intent);
                break;
            case 45:
                intent = new Intent(getContext(), CounsellingActivity.class);
                startActivity(intent);
                break;
            case 46:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(""));
                intent.putExtra("url", "");
                startActivity(intent);
                break;
            case 48:
                intent = new Intent(getContext(), SpecialClassActivity.class);
                startActivity(intent);
                break;
            case 49:
                intent = new Intent(getContext(), CourseActivity.class);
                intent.putExtra("filter", COURSE_FILTER_3);
                startActivity(intent);
                break;
            case 50:
                intent = new Intent(getContext(), CourseActivity.class);
                intent.putExtra("filter", COURSE_FILTER_4);
                startActivity(intent);
                break;
            case 51:
                intent = new Intent(getContext(), VideoDoubtActivity.class);
                startActivity(intent);
                break;
            case 52:
                intent = new Intent(getContext(), FolderCoursesActivity.class);
                startActivity(intent);
                break;
            case 53:
                // The filter is saved before the screen starts. apply() updates the in-memory
                // preferences at once, so a read made when the next screen starts already sees the
                // new value.
                prefs.edit().putString(PREF_NEW_COURSE_FILTER, FOLDER_COURSE_FILTER_1).apply();
                intent = new Intent(getContext(), FolderCoursesActivity.class);
                startActivity(intent);
                break;
            case 54:
                prefs.edit().putString(PREF_NEW_COURSE_FILTER, FOLDER_COURSE_FILTER_2).apply();
                intent = new Intent(getContext(), FolderCoursesActivity.class);
                startActivity(intent);
                break;
            case 56:
                prefs.edit().putString(PREF_NEW_COURSE_FILTER, FOLDER_COURSE_FILTER_3).apply();
                intent = new Intent(getContext(), FolderCoursesActivity.class);
                startActivity(intent);
                break;
            case 57:
                prefs.edit().putString(PREF_NEW_COURSE_FILTER, FOLDER_COURSE_FILTER_4).apply();
                intent = new Intent(getContext(), FolderCoursesActivity.class);
                startActivity(intent);
                break;
            case 58:
                intent = new Intent(getContext(), FolderLevelCoursesActivity.class);
                startActivity(intent);
                break;
            case 59:
                // Code 59 saves the fifth folder filter. Its tile uses the fifth batch background.
                prefs.edit().putString(PREF_NEW_COURSE_FILTER, FOLDER_COURSE_FILTER_5).apply();
                intent = new Intent(getContext(), FolderCoursesActivity.class);
                startActivity(intent);
                break;
            case 60:
                intent = new Intent(getContext(), ShortsActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRecordSelected(AllRecordModel allRecordModel) {
        // Only stores the selected record in the video view model. No screen is started here.
        videoRecordViewModel.setSelectedRecordVideo(allRecordModel);
    }


    /**
     * Stores the selected course and then opens the explore screen or the detail screen, using the
     * same layout flag that chose the course adapter.
     */
    @Override
    public void onCourseSelected(CourseModel selectedCourse) {
        folderCourseViewModel.setSelectedCourse(selectedCourse);
        if (IS_NEW_COURSE_UI_LAYOUT) {
            startActivity(new Intent(activity, FolderCourseExploreActivity.class));
        } else {
            startActivity(new Intent(activity, FolderCourseDetailActivity.class));
        }
    }

    /**
     * Returns true only when the ACTIVATE_SCREENSHOT preference is false or absent and the window
     * does not have FLAG_SECURE. If either one is set, the result is false.
     */
    @Override
    public boolean canTakeScreenshot() {
        WindowManager.LayoutParams layoutParams = requireActivity().getWindow().getAttributes();
        // A non-zero result of masking the window flags means FLAG_SECURE is set.
        boolean isSecure = (layoutParams.flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
        // The default of false means a user with no stored preference is treated as allowed,
        // unless the window is secure.
        return !prefs.getBoolean("ACTIVATE_SCREENSHOT", false) && !isSecure;
    }

    /**
     * Course category results are not used on this screen.
     */
    @Override
    public void onCourseCategories(List<? extends CourseCategoryItem> courseCategories) {

    }

    /**
     * Opens the payment sheet as soon as the base class reports that the fragment was created.
     */
    @Override
    public void onFragmentCreated() {
        showPaymentSheet();
    }


    /**
     * On every resume this removes the SELECTED_STUDYPASS preference and refreshes the greeting,
     * so a change of login name made on another screen shows up when the user returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        prefs.edit().remove("SELECTED_STUDYPASS").apply();
        if (!AppUtils.isEmptyString(loginManager.getUserName())) {
            // Fills the welcome_string template with two arguments, the hello_ text and the
            // capitalized user name. When the name is empty, the plain hello_blank text is used
            // instead.
            binding.headingText.setText(String.format(AppUtils.getResourceString(R.string.welcome_string),
                    new Object[]{getResources().getString(R.string.hello_), AppUtils.capitalize(loginManager.getUserName())}));
        } else {
            binding.headingText.setText(getResources().getString(R.string.hello_blank));
        }
    }

    /**
     * Closing the payment flow only dismisses the sheet.
     */
    @Override
    public void onPaymentDismissed() {
        dismissPaymentSheet();
    }

    /**
     * These action callbacks need no response on this screen.
     */
    @Override
    public void onEmptyAction() {

    }

    @Override
    public void onNoAction() {

    }

    /**
     * The cast to MainActivity requires that activity to be the host, as in onCustomOrder.
     */
    @Override
    public void openMainMenu() {
        ((MainActivity) activity).showMainMenu();
    }

    /**
     * Intentionally left empty.
     */
    @Override
    public void onNothing() {

    }
}
