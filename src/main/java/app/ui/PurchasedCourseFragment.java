/*
 * Shows the tab screen for one course. It reads feature flags, tab titles and tab positions from
 * the app settings once, in the constructor. From these it builds a list of tab titles and hands
 * that list to a ViewPager through an inner pager adapter, which maps each title back to a page
 * fragment. onViewCreated reads the course id, test id and purchase flag from the arguments and
 * collects VOD course ids from the selected course. It then either builds the tabs at once or
 * requests live and upcoming data and builds them in onUpcomingLiveLoaded. shouldUseOrderedTabs
 * chooses between two tab builders, and getItem must make the same choice because it matches
 * titles by exact string. tabTitles is the state shared by both builders and the adapter, and
 * onCreateView must run first because every other method reaches views through binding.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import co.robin.owyfj.R;

import app.adapter.ClickHandler;
import app.databinding.VideoPlayerBinding;
import app.payment.ui.AppConfig;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchasedTabOrderingClass;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.utils.AppUtils;
import app.listener.UpcomingLiveListener;
import app.logging.Logger;
import androidx.viewbinding.ViewBindings;

/**
 * Also acts as the listener for the live and upcoming request made in onViewCreated, so the tabs
 * can be rebuilt once that data arrives.
 */
public class PurchasedCourseFragment extends BaseFragment implements UpcomingLiveListener {

    /**
     * Set only in onCreateView and null before it. The casts used elsewhere show the roles of its
     * fields: titleView is the ViewPager, cardView the TabLayout, extraView the request-form
     * button, primaryView the chat-room button and bodyView the no-internet layout.
     */
    public VideoPlayerBinding binding;
    /**
     * Captured in onViewCreated before any tab is built, because buildTabList reads string
     * resources through it.
     */
    public FragmentActivity hostActivity;
    /**
     * Holds the tab titles as Strings, in pager order. Index i is page i, and the adapter reads
     * this list directly, so every rebuild must be followed by setupViewPager or a change notice.
     */
    public ArrayList tabTitles;

    /**
     * VOD course ids in the order given by the selected course, with blanks dropped. Index i
     * belongs to the tab titled vodTitle plus a space and i + 1.
     */
    public final ArrayList vodCourses = new ArrayList<>();
    /**
     * These flags are fixed for the fragment's life, because the settings are read once in the
     * constructor.
     */
    public final Boolean vodCoursesEnabled;
    public final Boolean showRequestForm;
    public final Boolean paidCourseTabsEnabled;

    /**
     * liveUpcomingEnabled through recordedUpcomingEnabled, testEnabled and the title fields feed
     * buildTabListWithPositions and getItem's ordered branch.
     */
    public final Boolean liveUpcomingEnabled;
    public final String liveUpcomingTitle;
    public final Boolean recordedEnabled;
    public final String recordedTitle;
    public final Boolean recordedUpcomingEnabled;
    public final String recordedUpcomingTitle;
    public final Boolean testEnabled;
    public final String testTitle;
    public final String telegramTitle;
    public final String demoTitle;
    public final String allDoubtsTitle;
    public final String myDoubtsTitle;
    public final String feedTitle;
    public final String timetableTitle;
    public final String liveDoubtsTitle;
    public final String videoDoubtsTitle;
    public final String quizTitle;
    public final String groupsTitle;

    public final Boolean telegramEnabled;
    public final Boolean allDoubtsEnabled;
    public final Boolean myDoubtsEnabled;
    public final Boolean demoEnabled;
    /**
     * A position of -1 means the tab is not moved; insertTabAtPosition ignores negative positions,
     * and the tab keeps the place the first pass gave it.
     */
    public final int allDoubtsPosition;
    public final int myDoubtsPosition;
    public final int demoPosition;
    public final int feedPosition;
    public final int liveDoubtsPosition;
    public final int quizPosition;
    /**
     * Enables the tab that uses timetableTitle, placed by onlyUpcomingPosition in the positioned
     * builder.
     */
    public final Boolean onlyUpcomingEnabled;
    public final int onlyUpcomingPosition;
    public final String vodTitle;
    /**
     * recordedTabName, liveAndUpcomingTabName and testTabName are the titles used by buildTabList
     * and matched again by getItem's unordered branch.
     */
    public final String recordedTabName;
    public final String liveAndUpcomingTabName;
    public final String testTabName;


    public final Boolean feedEnabled;
    public final Boolean liveDoubtsEnabled;
    public final Boolean videoDoubtsEnabled;
    public final Boolean quizEnabled;
    /**
     * Unlike the other positions, these three have non-negative defaults when the setting is
     * empty; see the constructor.
     */
    public final int liveUpcomingPosition;
    public final int recordedPosition;
    public final int recordedUpcomingPosition;
    public final int testPosition;
    public final int telegramPosition;
    public final Boolean groupsEnabled;
    public final int groupsPosition;


    /**
     * In buildTabList without VOD, decides whether the recorded tab comes before the live and test
     * tabs or after them.
     */
    public final Boolean recordedFirst;

    public static final int ZERO_INDEX = 0;

    /**
     * Created in onViewCreated and attached to the ViewPager only by setupViewPager.
     */
    public CoursePagerAdapter pagerAdapter;
    /**
     * May be null. Every use here checks it first, and a null course makes shouldUseOrderedTabs
     * return false.
     */
    public CourseModel selectedCourse;

    /**
     * Built in onViewCreated and read only by buildTabList. onUpcomingLiveLoaded overwrites its
     * recorded flag before rebuilding.
     */
    public PurchasedTabOrderingClass tabOrdering;
    /**
     * Copied from the fragment arguments and passed unchanged to every page. isPurchased is
     * compared with the strings "1" and "0".
     */
    public String courseId, testId, isPurchased;

    /**
     * Every value below depends on AppConfig.instance.isAppReady(). When the settings are not
     * ready, each flag, title and position takes the fixed default written beside it.
     */
    public PurchasedCourseFragment() {
        // Intrinsics.areEqual compares null safely. A setting of "1" gives true, while "0", null
        // or settings that are not ready give false without throwing.
        vodCoursesEnabled = AppConfig.instance.isAppReady() && Intrinsics.areEqual("1", AppConfig.instance.getSettings().getCourse().getVOD_COURSES());
        showRequestForm = AppConfig.instance.isAppReady() && Intrinsics.areEqual("1", AppConfig.instance.getSettings().getCourse().getSHOW_REQUEST_FORM_IN_MY_COURSES());
        paidCourseTabsEnabled = AppConfig.instance.isAppReady() && Intrinsics.areEqual("1", AppConfig.instance.getSettings().getCourse().getCONFIG_PAID_COURSE_TABS());

        // Inverted default: live and upcoming is on when the settings are not ready or the value
        // is empty. It is off only when the value is set to something other than "1".
        liveUpcomingEnabled = !AppConfig.instance.isAppReady() || AppUtils.isEmptyString(AppConfig.instance.getSettings().getPaidCourse().getPC_LIVE_UPCOMING()) || Intrinsics.areEqual("1", AppConfig.instance.getSettings().getPaidCourse().getPC_LIVE_UPCOMING());
        // When the settings are ready, the configured title is used as is, even if empty.
        // groupsTitle is the only title that also falls back on an empty value.
        liveUpcomingTitle = AppConfig.instance.isAppReady() ? AppConfig.instance.getSettings().getPaidCourse().getPC_LIVE_UPCOMING_TITLE() : "Live";
        // recordedEnabled and testEnabled also default to on before the settings are ready, but
        // when they are ready only "1" enables them.
        recordedEnabled = !AppConfig.instance.isAppReady() || Intrinsics.areEqual("1", AppConfig.instance.getSettings().getPaidCourse().getPC_RECORDED());
        recordedTitle = AppConfig.instance.isAppReady() ? AppConfig.instance.getSettings().getPaidCourse().getPC_RECORDED_TITLE() : "Content";
        recordedUpcomingEnabled = AppConfig.instance.isAppReady() && Intrinsics.areEqual("1", AppConfig.instance.getSettings().getPaidCourse().getPC_RECORDED_UPCOMING());
        recordedUpcomingTitle = AppConfig.instance.isAppReady() ? AppConfig.instance.getSettings().getPaidCourse().getPC_RECORDED_UPCOMING_TITLE() : "Recorded Upcoming";
        testEnabled = !AppConfig.instance.isAppReady() || Intrinsics.areEqual("1", AppConfig.instance.getSettings().getPaidCourse().getPC_TEST());
        testTitle = AppConfig.instance.isAppReady() ? AppConfig.instance.getSettings().getPaidCourse().getPC_TEST_TITLE() : "Test";
        telegramTitle = AppConfig.instance.isAppReady() ? AppConfig.instance.getSettings().getPaidCourse().getPC_TELEGRAM_TITLE() : "Telegram";
        demoTitle = AppConfig.instance.isAppReady() ? AppConfig.instance.getSettings().getPaidCourse().getPC_DEMO_TITLE() : "Demo";
        allDoubtsTitle = AppConfig.instance.isAppReady() ? AppConfig.instance.getSettings().getPaidCourse().getPC_ALL_DOUBTS_TITLE() : "All Doubts";
        myDoubtsTitle = AppConfig.instance.isAppReady() ? AppConfig.instance.getSettings().getPaidCourse().getPC_MY_DOUBTS_TITLE() : "My Doubts";
        feedTitle = AppConfig.instance.isAppReady() ? AppConfig.instance.getSettings().getPaidCourse().getPC_FEED_TITLE() : "Feed";
        timetableTitle = AppConfig.instance.isAppReady() ? AppConfig.instance.getSettings().getPaidCourse().getPC_ONLY_UPCOMING_TITLE() : "Timetable";
        liveDoubtsTitle = AppConfig.instance.isAppReady() ? AppConfig.instance.getSettings().getPaidCourse().getPC_LIVE_DOUBTS_TITLE() : "Live Doubts";
        videoDoubtsTitle = AppConfig.instance.isAppReady() ? AppConfig.instance.getSettings().getPaidCourse().getPC_VIDEO_DOUBTS_TITLE() : "Video Doubts";
        quizTitle = AppConfig.instance.isAppReady() ? AppConfig.instance.getSettings().getPaidCourse().getPC_QUIZ_TITLE() : "Quiz";
        // Falls back to "Groups" both before the settings are ready and when the configured title
        // is empty.
        groupsTitle = !AppConfig.instance.isAppReady() || AppUtils.isEmptyString(AppConfig.instance.getSettings().getPaidCourse().getPC_GROUPS_TITLE()) ? "Groups" : AppConfig.instance.getSettings().getPaidCourse().getPC_GROUPS_TITLE();

        telegramEnabled = AppConfig.instance.isAppReady() && Intrinsics.areEqual("1", AppConfig.instance.getSettings().getPaidCourse().getPC_TELEGRAM());
        allDoubtsEnabled = AppConfig.instance.isAppReady() && Intrinsics.areEqual("1", AppConfig.instance.getSettings().getPaidCourse().getPC_ALL_DOUBTS());
        myDoubtsEnabled = AppConfig.instance.isAppReady() && Intrinsics.areEqual("1", AppConfig.instance.getSettings().getPaidCourse().getPC_MY_DOUBTS());
        demoEnabled = AppConfig.instance.isAppReady() && Intrinsics.areEqual("1", AppConfig.instance.getSettings().getPaidCourse().getPC_DEMO());
        // An empty value or settings that are not ready give -1, and "3" gives 3. A value that is
        // not an integer makes Integer.parseInt throw NumberFormatException, so the constructor
        // fails.
        allDoubtsPosition = AppConfig.instance.isAppReady() && !AppUtils.isEmptyString(AppConfig.instance.getSettings().getPaidCourse().getPC_ALL_DOUBTS_POSITION()) ? Integer.parseInt(AppConfig.instance.getSettings().getPaidCourse().getPC_ALL_DOUBTS_POSITION()) : -1;
        myDoubtsPosition = AppConfig.instance.isAppReady() && !AppUtils.isEmptyString(AppConfig.instance.getSettings().getPaidCourse().getPC_MY_DOUBTS_POSITION()) ? Integer.parseInt(AppConfig.instance.getSettings().getPaidCourse().getPC_MY_DOUBTS_POSITION()) : -1;
        demoPosition = AppConfig.instance.isAppReady() && !AppUtils.isEmptyString(AppConfig.instance.getSettings().getPaidCourse().getPC_DEMO_POSITION()) ? Integer.parseInt(AppConfig.instance.getSettings().getPaidCourse().getPC_DEMO_POSITION()) : -1;

        feedPosition = AppConfig.instance.isAppReady() && !AppUtils.isEmptyString(AppConfig.instance.getSettings().getPaidCourse().getPC_FEED_POSITION()) ? Integer.parseInt(AppConfig.instance.getSettings().getPaidCourse().getPC_FEED_POSITION()) : -1;
        liveDoubtsPosition = AppConfig.instance.isAppReady() && !AppUtils.isEmptyString(AppConfig.instance.getSettings().getPaidCourse().getPC_LIVE_DOUBTS_POSITION()) ? Integer.parseInt(AppConfig.instance.getSettings().getPaidCourse().getPC_LIVE_DOUBTS_POSITION()) : -1;
        quizPosition = AppConfig.instance.isAppReady() && !AppUtils.isEmptyString(AppConfig.instance.getSettings().getPaidCourse().getPC_QUIZ_POSITION()) ? Integer.parseInt(AppConfig.instance.getSettings().getPaidCourse().getPC_QUIZ_POSITION()) : -1;
        onlyUpcomingEnabled = AppConfig.instance.isAppReady() && Intrinsics.areEqual("1", AppConfig.instance.getSettings().getPaidCourse().getPC_ONLY_UPCOMING());
        onlyUpcomingPosition = AppConfig.instance.isAppReady() && !AppUtils.isEmptyString(AppConfig.instance.getSettings().getPaidCourse().getPC_ONLY_UPCOMING_POSITION()) ? Integer.parseInt(AppConfig.instance.getSettings().getPaidCourse().getPC_ONLY_UPCOMING_POSITION()) : -1;
        vodTitle = AppConfig.instance.isAppReady() ? AppConfig.instance.getSettings().getCourse().getVOD_TITLE() : "VOD";
        recordedTabName = AppConfig.instance.isAppReady() ? AppConfig.instance.getSettings().getCourse().getRECORDED_TAB_NAME() : "Content";
        // Taken from AppConfig helpers instead of the settings object, so no isAppReady guard is
        // applied here.
        liveAndUpcomingTabName = AppConfig.getLiveAndUpcomingTabName();
        testTabName = AppConfig.getTestTabName();

        feedEnabled = AppConfig.instance.isAppReady() && Intrinsics.areEqual("1", AppConfig.instance.getSettings().getPaidCourse().getPC_FEED());
        liveDoubtsEnabled = AppConfig.instance.isAppReady() && Intrinsics.areEqual("1", AppConfig.instance.getSettings().getPaidCourse().getPC_LIVE_DOUBTS());
        videoDoubtsEnabled = AppConfig.instance.isAppReady() && Intrinsics.areEqual("1", AppConfig.instance.getSettings().getPaidCourse().getPC_VIDEO_DOUBTS());
        quizEnabled = AppConfig.instance.isAppReady() && Intrinsics.areEqual("1", AppConfig.instance.getSettings().getPaidCourse().getPC_QUIZ());

        // With an empty setting these default to 1, 0 and 2, not -1. In the positioned builder
        // this still moves recorded to index 0, live and upcoming to 1 and test to 2.
        liveUpcomingPosition = AppConfig.instance.isAppReady() && !AppUtils.isEmptyString(AppConfig.instance.getSettings().getPaidCourse().getPC_LIVE_UPCOMING_POSITION()) ? Integer.parseInt(AppConfig.instance.getSettings().getPaidCourse().getPC_LIVE_UPCOMING_POSITION()) : 1;
        recordedPosition = AppConfig.instance.isAppReady() && !AppUtils.isEmptyString(AppConfig.instance.getSettings().getPaidCourse().getPC_RECORDED_POSITION()) ? Integer.parseInt(AppConfig.instance.getSettings().getPaidCourse().getPC_RECORDED_POSITION()) : 0;
        recordedUpcomingPosition = AppConfig.instance.isAppReady() && !AppUtils.isEmptyString(AppConfig.instance.getSettings().getPaidCourse().getPC_RECORDED_UPCOMING_POSITION()) ? Integer.parseInt(AppConfig.instance.getSettings().getPaidCourse().getPC_RECORDED_UPCOMING_POSITION()) : -1;
        testPosition = AppConfig.instance.isAppReady() && !AppUtils.isEmptyString(AppConfig.instance.getSettings().getPaidCourse().getPC_TEST_POSITION()) ? Integer.parseInt(AppConfig.instance.getSettings().getPaidCourse().getPC_TEST_POSITION()) : 2;
        telegramPosition = AppConfig.instance.isAppReady() && !AppUtils.isEmptyString(AppConfig.instance.getSettings().getPaidCourse().getPC_TELEGRAM_POSITION()) ? Integer.parseInt(AppConfig.instance.getSettings().getPaidCourse().getPC_TELEGRAM_POSITION()) : -1;
        groupsEnabled = AppConfig.instance.isAppReady() && Intrinsics.areEqual("1", AppConfig.instance.getSettings().getPaidCourse().getPC_GROUPS());
        groupsPosition = AppConfig.instance.isAppReady() && !AppUtils.isEmptyString(AppConfig.instance.getSettings().getPaidCourse().getPC_GROUPS_POSITION()) ? Integer.parseInt(AppConfig.instance.getSettings().getPaidCourse().getPC_GROUPS_POSITION()) : -1;

        recordedFirst = AppConfig.isRecordedFirst();
    }

    /**
     * Needs the binding from onCreateView. The steps run in order: read arguments, get view
     * models, wire tabs and pager, collect VOD ids, build tabOrdering, then build the tabs or
     * request data.
     */
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hostActivity = getActivity();
        loadingDialog = AppUtils.createLoadingDialog(hostActivity);
        tabTitles = new ArrayList<>();
        // getArguments() must be non-null here, or this line throws. A missing key only yields a
        // null string.
        courseId = getArguments().getString("courseid");
        testId = getArguments().getString("testid");
        isPurchased = getArguments().getString("isPurchased");

        // ViewModelProvider(this) scopes both view models to this fragment.
        CourseViewModel courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        final LiveUpcomingViewModel viewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);

        // Uses the child fragment manager so the page fragments belong to this fragment rather
        // than to the activity.
        pagerAdapter = new CoursePagerAdapter(getChildFragmentManager());
        ((ViewPager) binding.titleView).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) binding.cardView));
        ((TabLayout) binding.cardView).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) binding.titleView));
        selectedCourse = courseViewModel.getSelectedCourseModel();

        if(vodCoursesEnabled) {
            if (selectedCourse != null && !AppUtils.isEmptyString(selectedCourse.getVodCourses())) {
                // The regular expression also trims spaces around each comma. For example, "12, 34
                // ,56" gives [12, 34, 56], and ",12" gives an empty first entry, which the blank
                // check below drops.
                List vods = Arrays.asList(courseViewModel.getSelectedCourseModel().getVodCourses().split("\\s*,\\s*"));
                if(!AppUtils.isEmptyList(vods)) {
                    for (String s: (List<String>)vods) {
                        if(!AppUtils.isEmptyString(s)) {
                            vodCourses.add(s);
                        }
                    }
                }
            }
            Logger.log("Vods - %s", vodCourses.toString());
        }

        prepareVodTabs();

        Logger.log("OrderingTabsFromBuild - %s", shouldUseOrderedTabs());

        if (selectedCourse != null && !AppUtils.isEmptyString(selectedCourse.getEnableTabsControl())) {
            Logger.log("Course Controlled - %s", selectedCourse.getEnableTabsControl());
        }

        // Must come after selectedCourse is set, because the ordering depends on the test id, the
        // purchase flag and the course.
        tabOrdering = AppUtils.buildTabOrdering(testId, isPurchased, selectedCourse);
        
        // With tab data the tabs are built and shown now. Without it, the live and upcoming
        // request is sent with this fragment as listener, and onUpcomingLiveLoaded builds the tabs
        // later.
        if(hasTabsData()) {
            // The builder chosen here must match the branch getItem takes, because getItem
            // recognizes only the titles that builder produced.
            if (shouldUseOrderedTabs()) {
                buildTabListWithPositions();
            } else {
                buildTabList();
            }
            setupViewPager();
        } else {
            notifyTabsChanged();
            viewModel.getUpcomingLive(this, courseId);
        }

        // The request-form button shows only when the SHOW_REQUEST_FORM_IN_MY_COURSES setting is
        // "1". The chat-room button is always hidden below.
        if (showRequestForm) {
            ((FloatingActionButton) binding.extraView).setVisibility(View.VISIBLE);
        } else {
            ((FloatingActionButton) binding.extraView).setVisibility(View.GONE);
        }

        ((FloatingActionButton) binding.extraView).setOnClickListener(new ClickHandler(this, 16));
        ((FloatingActionButton) binding.primaryView).setVisibility(View.GONE);
    }

    /**
     * Starts from a new list, so a rebuild adds no tab twice. Each title is appended in a fixed
     * order when its tabOrdering flag is set. The literals "Demo", "All" and "Timetable" and the
     * string resources must stay identical to the ones getItem's unordered branch compares
     * against.
     */
    public final void buildTabList() {
        tabTitles = new ArrayList<>();

        // With VOD on, the VOD tabs go either at the very start (after Demo) or at the very end.
        // For example, with two VODs, vodAsFirst false and only live and test enabled, the list
        // becomes [live, test, VOD 1, VOD 2].
        if (vodCoursesEnabled) {
            if (tabOrdering.getDemoAsFirst()) {
                tabTitles.add("Demo");
            }
            if (tabOrdering.getVodAsFirst()) {
                // VOD tab numbers start at 1, so the first VOD id gets the title vodTitle plus "
                // 1". getItem searches for exactly that title to find where the VOD block starts.
                for (int i = 1; i <= vodCourses.size(); i++) {
                    tabTitles.add(vodTitle + " " + i);
                }
            }
            if (tabOrdering.getLiveAndUpcoming()) {
                tabTitles.add(liveAndUpcomingTabName);
            }
            if (tabOrdering.getTest()) {
                tabTitles.add(testTabName);
            }
            if (tabOrdering.getRecorded()) {
                if (vodCourses.isEmpty()) {
                    tabTitles.add(recordedTabName);
                } else
                    tabTitles.add(recordedTabName);
            }
            if (tabOrdering.getRecordedUpcoming()) {
                tabTitles.add("All");
            }
            if (tabOrdering.getOnlyUpcoming()) {
                tabTitles.add("Timetable");
            }
            if (tabOrdering.getTelegram())
                tabTitles.add(hostActivity.getResources().getString(R.string.course_telegram_title));
            if (tabOrdering.getAllDoubts())
                tabTitles.add(AppUtils.getStringRes(R.string.all_doubts_tab_title));
            if (tabOrdering.getMyDoubts()) {
                tabTitles.add(AppUtils.getStringRes(R.string.my_doubts));
            }
            if (tabOrdering.getFeed())
                tabTitles.add(hostActivity.getResources().getString(R.string.feed_tab_title));
            if (tabOrdering.getLiveDoubts())
                tabTitles.add(hostActivity.getResources().getString(R.string.live_doubts));
            if (tabOrdering.getVideoDoubts())
                tabTitles.add(hostActivity.getResources().getString(R.string.video_doubts));
            if (tabOrdering.getQuiz())
                tabTitles.add(hostActivity.getResources().getString(R.string.quiz));
            if(tabOrdering.getGroups()) {
                tabTitles.add(groupsTitle);
            }

            // The second half of the vodAsFirst choice: when it is false, the VOD tabs are
            // appended after every other tab.
            if (!tabOrdering.getVodAsFirst()) {
                for (int i = 1; i <= vodCourses.size(); i++) {
                    tabTitles.add(vodTitle + " " + i);
                }
            }
        } else {
            // Without VOD, recordedFirst moves the recorded tab from after the test tab to right
            // after Demo. This is the only difference in order from the VOD branch.
            if (tabOrdering.getDemoAsFirst()) {
                tabTitles.add("Demo");
            }
            if (tabOrdering.getRecorded() && recordedFirst) {
                tabTitles.add(recordedTabName);
            }
            if (tabOrdering.getLiveAndUpcoming()) {
                tabTitles.add(liveAndUpcomingTabName);
            }
            if (tabOrdering.getTest()) {
                tabTitles.add(testTabName);
            }
            if (tabOrdering.getRecorded() && !recordedFirst) {
                tabTitles.add(recordedTabName);
            }
            if (tabOrdering.getRecordedUpcoming()) {
                tabTitles.add("All");
            }
            if (tabOrdering.getOnlyUpcoming()) {
                tabTitles.add("Timetable");
            }
            if (tabOrdering.getTelegram())
                tabTitles.add(hostActivity.getResources().getString(R.string.course_telegram_title));
            if (tabOrdering.getAllDoubts())
                tabTitles.add(AppUtils.getStringRes(R.string.all_doubts_tab_title));
            if (tabOrdering.getMyDoubts()) {
                tabTitles.add(AppUtils.getStringRes(R.string.my_doubts));
            }
            if (tabOrdering.getFeed())
                tabTitles.add(hostActivity.getResources().getString(R.string.feed_tab_title));
            if (tabOrdering.getLiveDoubts())
                tabTitles.add(hostActivity.getResources().getString(R.string.live_doubts));
            if (tabOrdering.getVideoDoubts())
                tabTitles.add(hostActivity.getResources().getString(R.string.video_doubts));
            if (tabOrdering.getQuiz())
                tabTitles.add(hostActivity.getResources().getString(R.string.quiz));
            if(tabOrdering.getGroups()) {
                tabTitles.add(groupsTitle);
            }
        }
        notifyTabsChanged();
    }

    /**
     * Starts from a fresh list, as buildTabList does, so a rebuild (onUpcomingLiveLoaded) adds no tab
     * twice. This path reads the enabled flags, not tabOrdering.
     */
    public final void buildTabListWithPositions() {
        tabTitles = new ArrayList<>();
        // First pass: each enabled tab is appended in a default order. The same conditions are
        // repeated in the insertTabAtPosition calls below, so a change to one must be made to
        // both.
        if (liveUpcomingEnabled) {
            tabTitles.add(liveUpcomingTitle);
        }

        if (recordedEnabled) {
            tabTitles.add(recordedTitle);
        }

        if (recordedUpcomingEnabled) {
            tabTitles.add(recordedUpcomingTitle);
        }

        // The test tab needs a non-empty test id other than "0".
        if (testEnabled && !AppUtils.isEmptyString(testId) && !testId.equals("0")) {
            tabTitles.add(testTitle);
        }

        // Telegram and both doubts tabs show only to a non-guest user when isPurchased is "1".
        if (telegramEnabled && !AppUtils.isGuestUser() && "1".equals(isPurchased)) {
            tabTitles.add(telegramTitle);
        }

        if (allDoubtsEnabled && !AppUtils.isGuestUser() && "1".equals(isPurchased)) {
            tabTitles.add(allDoubtsTitle);
        }

        if (myDoubtsEnabled && !AppUtils.isGuestUser() && "1".equals(isPurchased)) {
            tabTitles.add(myDoubtsTitle);
        }

        // Demo shows only when isPurchased is exactly "0". A null or other value shows neither
        // demo nor the purchased-only tabs.
        if (demoEnabled && "0".equals(isPurchased)) {
            tabTitles.add(demoTitle);
        }

        if (feedEnabled) {
            tabTitles.add(feedTitle);
        }

        if (liveDoubtsEnabled) {
            tabTitles.add(liveDoubtsTitle);
        }

        if (videoDoubtsEnabled) {
            // Video doubts has no position setting, so it keeps its first-pass place, and later
            // moves can shift it.
            tabTitles.add(videoDoubtsTitle);
        }

        if (quizEnabled) {
            tabTitles.add(quizTitle);
        }

        if (onlyUpcomingEnabled) {
            tabTitles.add(timetableTitle);
        }

        if (groupsEnabled) {
            tabTitles.add(groupsTitle);
        }

        Logger.log("Before : %s", tabTitles.toString());

        // Second pass: each call moves its tab to its configured index, in this order, so later
        // moves can shift tabs placed earlier. Example with [live, recorded, test] and positions
        // 1, 0, 2: live → [recorded, live, test]; recorded → [recorded, live, test]; test, with
        // size 2 not below 2 → [recorded, live, test].
        insertTabAtPosition(liveUpcomingEnabled, liveUpcomingPosition, liveUpcomingTitle);
        insertTabAtPosition(recordedEnabled, recordedPosition, recordedTitle);
        insertTabAtPosition(recordedUpcomingEnabled, recordedUpcomingPosition, recordedUpcomingTitle);
        insertTabAtPosition(testEnabled && !AppUtils.isEmptyString(testId) && !testId.equals("0"), testPosition, testTitle);
        insertTabAtPosition(telegramEnabled && !AppUtils.isGuestUser() && "1".equals(isPurchased), telegramPosition, telegramTitle);
        insertTabAtPosition(allDoubtsEnabled && !AppUtils.isGuestUser() && "1".equals(isPurchased), allDoubtsPosition, allDoubtsTitle);
        insertTabAtPosition(myDoubtsEnabled && !AppUtils.isGuestUser() && "1".equals(isPurchased), myDoubtsPosition, myDoubtsTitle);
        insertTabAtPosition(demoEnabled && "0".equals(isPurchased), demoPosition, demoTitle);
        insertTabAtPosition(feedEnabled, feedPosition, feedTitle);
        insertTabAtPosition(liveDoubtsEnabled, liveDoubtsPosition, liveDoubtsTitle);
        insertTabAtPosition(quizEnabled, quizPosition, quizTitle);
        insertTabAtPosition(onlyUpcomingEnabled, onlyUpcomingPosition, timetableTitle);
        insertTabAtPosition(groupsEnabled, groupsPosition, groupsTitle);

        Logger.log("After : %s", tabTitles.toString());

        // VOD tabs are appended after all positioning, so they are the last vodCourses.size()
        // entries.
        if(vodCoursesEnabled) {
            for (int i = 1; i <= vodCourses.size(); i++) {
                tabTitles.add(vodTitle + " " + i);
            }
        }

        notifyTabsChanged();
    }

    /**
     * Must run after a builder has filled tabTitles, because the adapter's count and titles come
     * straight from that list.
     */
    public final void setupViewPager() {
        Logger.log("Setting Adapter");
        ((ViewPager) binding.titleView).setAdapter(pagerAdapter);
        Logger.log("Count - %s", pagerAdapter.getCount());

        // More than four tabs makes the strip scrollable with a minimum width. Four or fewer use
        // fixed, equal-width tabs.
        if (pagerAdapter.getCount() > 4) {
            TabLayout tabLayout = (TabLayout) binding.cardView;
            tabLayout.setMinimumWidth(AppUtils.getTabMinWidth(tabLayout));
            ((TabLayout) binding.cardView).setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            ((TabLayout) binding.cardView).setTabMode(TabLayout.MODE_FIXED);
        }

        ((TabLayout) binding.cardView).setTabGravity(TabLayout.GRAVITY_FILL);
        // Keeps every page alive once created. Five tabs give a limit of 4, while zero or one tab
        // gives 1.
        int offscreenPageLimit = pagerAdapter.getCount() > 1 ? pagerAdapter.getCount() - 1 : 1;
        ((ViewPager) binding.titleView).setOffscreenPageLimit(offscreenPageLimit);
        ((TabLayout) binding.cardView).setupWithViewPager((ViewPager) binding.titleView);
    }

    /**
     * True only when a course is selected, its enableTabsControl is exactly "0", and the
     * CONFIG_PAID_COURSE_TABS setting is "1". In every other case, including a null course, the
     * tabOrdering builder is used.
     */
    public final boolean shouldUseOrderedTabs() {
        return selectedCourse != null && !AppUtils.isEmptyString(selectedCourse.getEnableTabsControl()) && selectedCourse.getEnableTabsControl().equals("0") && paidCourseTabsEnabled;
    }

    /**
     * Left empty; this screen does nothing with the all-records result.
     */
    @Override
    public final void onAllRecordsLoaded(List<AllRecordModel> allRecordModels) {

    }

    /**
     * The recorded flag becomes true exactly when both the live and the upcoming lists are empty.
     * This overrides whatever buildTabOrdering set, but it only affects buildTabList, since the
     * positioned builder ignores tabOrdering.
     */
    @Override
    public final void onUpcomingLiveLoaded(UpcomingLiveModel upcomingLiveModel) {
        // upcomingLiveModel must not be null, because isLiveAndUpcomingEmpty calls methods on it.
        Logger.log("isLiveAndUpcomingDataEmpty: %s", isLiveAndUpcomingEmpty(upcomingLiveModel));
        tabOrdering.setRecorded(isLiveAndUpcomingEmpty(upcomingLiveModel));
        if (shouldUseOrderedTabs()) {
            buildTabListWithPositions();
        } else {
            buildTabList();
        }
        // Attaches the adapter only after the rebuild. This is the first time the pager gets an
        // adapter when onViewCreated took the no-data branch.
        setupViewPager();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout parameters come from the layout file
        // alone.
        View view = getLayoutInflater().inflate(R.layout.complete_purchased_course_fragment_layout, null, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.chat_room;
        // Each view is looked up only after the one before it is found. The exception therefore
        // names the first missing id in this order.
        FloatingActionButton chatRoomButton = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.chat_room);
        if (chatRoomButton != null) {
            missingId = R.id.fragment_tabs;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.fragment_tabs);
            if (tabLayout != null) {
                missingId = R.id.fragment_viewpager;
                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.fragment_viewpager);
                if (viewPager != null) {
                    missingId = R.id.no_internet_layout;
                    RelativeLayout noInternetLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.no_internet_layout);
                    if (noInternetLayout != null) {
                        missingId = R.id.no_live_course_image;
                        ImageView noLiveCourseImage = (ImageView) ViewBindings.findChildViewById(view, R.id.no_live_course_image);
                        if (noLiveCourseImage != null) {
                            missingId = R.id.requestFormFAB;
                            FloatingActionButton requestFormButton = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.requestFormFAB);
                            if (requestFormButton != null) {
                                // Assigns the binding field as a side effect of returning the
                                // root. The inflated root must be a RelativeLayout, or the cast
                                // throws.
                                return (binding = new VideoPlayerBinding((RelativeLayout) view, chatRoomButton, tabLayout, viewPager,
                                        noInternetLayout, noLiveCourseImage, requestFormButton)).getRootLayout();
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/name form of the missing id for the
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Called with true, it shows the no-internet layout and hides the tabs, the pager and the
     * request-form button. Called with false, it changes no visibility.
     */
    @Override
    public final void showNoInternet(boolean show) {
        notifyTabsChanged();
        if (show) {
            ((RelativeLayout) binding.bodyView).setVisibility(View.VISIBLE);
            ((TabLayout) binding.cardView).setVisibility(View.GONE);
            ((ViewPager) binding.titleView).setVisibility(View.GONE);
            ((FloatingActionButton) binding.extraView).setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when disabled or when the position is negative. Otherwise it removes the first
     * equal title and inserts it again at the position. A position past the end appends instead:
     * with two tabs, position 5 puts the title at index 2.
     */
    public final void insertTabAtPosition(boolean enabled, int position, String title) {
        if (enabled && position > -1) {
            tabTitles.remove(title);
            // When the position equals the size, add(position, title) also appends. The check only
            // guards against positions beyond the end, which would throw
            // IndexOutOfBoundsException.
            if (tabTitles.size() < position) {
                tabTitles.add(title);
            } else {
                tabTitles.add(position, title);
            }
        }
    }

    /**
     * Builds one page fragment per entry of tabTitles. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
     * resumes only the visible page, while off-screen pages stay started.
     */
    public final class CoursePagerAdapter extends FragmentPagerAdapter {

        public CoursePagerAdapter(@NonNull FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public final Fragment getItem(int position) {
            // The page type is chosen from the title at this position, not from the position
            // itself, so two tabs with equal titles get the same page type.
            String tabName = (String) tabTitles.get(position);
            Fragment fragment;
            // Every page receives the course id, test id and purchase flag. isFolderCourse is
            // always false here.
            Bundle bundle = new Bundle();
            bundle.putString("courseid", courseId);
            bundle.putString("testid", testId);
            bundle.putString("isPurchased", isPurchased);
            bundle.putBoolean("isFolderCourse", false);

            if(vodCoursesEnabled) {
                // True when position is one of the VOD tabs, wherever the builders put them: first
                // or last. Example: tabs [VOD 1, VOD 2, Live] make positions 0 and 1 VOD pages;
                // position 2 is not one.
                int firstVodPosition = tabTitles.indexOf(vodTitle + " 1");
                boolean isDynamicLoading = !vodCourses.isEmpty() && firstVodPosition > -1 && position >= firstVodPosition && position < firstVodPosition + vodCourses.size();

                if (isDynamicLoading) {
                    // Maps a VOD position to its VOD id. Example: with the VOD tabs from 3, position
                    // 3 gives 0 for the first VOD tab, position 4 gives 1 for the second.
                    bundle.putString("courseid", (String) vodCourses.get(position - firstVodPosition));
                    fragment = new RecordedCourseFragment();
                    fragment.setArguments(bundle);
                    return fragment;
                }
            }

            // Uses the same test as the builder choice. The ordered branch compares against the
            // configured titles and the other branch against the literals and resources of
            // buildTabList. In either branch, the first match in chain order wins, and an
            // unmatched title gets a LiveUpcomingFragment.
            if (shouldUseOrderedTabs()) {
                if (tabName.equals(recordedTitle)) {
                    fragment = new RecordedCourseFragment();
                    fragment.setArguments(bundle);
                } else if (tabName.equals(recordedUpcomingTitle)) {
                    fragment = new UpcomingCourseFragment();
                    fragment.setArguments(bundle);
                } else if (tabName.equals(liveUpcomingTitle)) {
                    fragment = new LiveUpcomingFragment();
                    fragment.setArguments(bundle);
                } else if (tabName.equals(telegramTitle)) {
                    fragment = new TelegramFragment();
                    fragment.setArguments(bundle);
                } else if (tabName.equals(demoTitle)) {
                    fragment = new DemoFragment();
                    fragment.setArguments(bundle);
                } else if (tabName.equals(testTitle)) {
                    fragment = new TestSeriesFragment();
                    fragment.setArguments(bundle);
                } else if (tabName.equals(allDoubtsTitle)) {
                    fragment = new DoubtsFragment().newInstance(false, true, false, courseId);
                    fragment.setArguments(bundle);
                } else if (tabName.equals(myDoubtsTitle)) {
                    fragment = new DoubtsFragment().newInstance(true, true, false, courseId);
                    fragment.setArguments(bundle);
                } else if (tabName.equals(feedTitle)) {
                    fragment = new FeedFragment();
                    fragment.setArguments(bundle);
                } else if (tabName.equals(timetableTitle)) {
                    fragment = new TimetableFragment();
                    fragment.setArguments(bundle);
                } else if (tabName.equals(liveDoubtsTitle)) {
                    fragment = new LiveDoubtsFragment();
                    fragment.setArguments(bundle);
                } else if (tabName.equals(videoDoubtsTitle)) {
                    fragment = new VideoDoubtFragment();
                    fragment.setArguments(bundle);
                } else if (tabName.equals(quizTitle)) {
                    fragment = new QuizFragment();
                    fragment.setArguments(bundle);
                } else if (tabName.equals(groupsTitle)) {
                    fragment = new GroupsFragment().newInstance(false);
                    fragment.setArguments(bundle);
                } else {
                    fragment = new LiveUpcomingFragment();
                    fragment.setArguments(bundle);
                }
            } else {
                // Mirrors buildTabList: "All" opens UpcomingCourseFragment, "Demo" and "Timetable"
                // are matched as literals, and the other titles are matched through the same
                // string resources and tab names.
                if (tabName.equals(recordedTabName)) {
                    fragment = new RecordedCourseFragment();
                    fragment.setArguments(bundle);
                } else if (tabName.equals("All")) {
                    fragment = new UpcomingCourseFragment();
                    fragment.setArguments(bundle);
                } else if (tabName.equals(liveAndUpcomingTabName)) {
                    fragment = new LiveUpcomingFragment();
                    fragment.setArguments(bundle);
                } else if (tabName.equals(AppUtils.getStringRes(R.string.course_telegram_title))) {
                    fragment = new TelegramFragment();
                    fragment.setArguments(bundle);
                } else if (tabName.equals("Demo")) {
                    fragment = new DemoFragment();
                    fragment.setArguments(bundle);
                } else if (tabName.equals(testTabName)) {
                    fragment = new TestSeriesFragment();
                    fragment.setArguments(bundle);
                } else if (tabName.equals(AppUtils.getStringRes(R.string.all_doubts_tab_title))) {
                    fragment = new DoubtsFragment().newInstance(false, true, false, courseId);
                    fragment.setArguments(bundle);
                } else if (tabName.equals(AppUtils.getStringRes(R.string.my_doubts))) {
                    fragment = new DoubtsFragment().newInstance(true, true, false, courseId);
                    fragment.setArguments(bundle);
                } else if (tabName.equals(AppUtils.getStringRes(R.string.feed_tab_title))) {
                    fragment = new FeedFragment();
                    fragment.setArguments(bundle);
                } else if (tabName.equals("Timetable")) {
                    fragment = new TimetableFragment();
                    fragment.setArguments(bundle);
                } else if (tabName.equals(AppUtils.getStringRes(R.string.live_doubts))) {
                    fragment = new LiveDoubtsFragment();
                    fragment.setArguments(bundle);
                } else if (tabName.equals(AppUtils.getStringRes(R.string.video_doubts))) {
                    fragment = new VideoDoubtFragment();
                    fragment.setArguments(bundle);
                } else if (tabName.equals(AppUtils.getStringRes(R.string.quiz))) {
                    fragment = new QuizFragment();
                    fragment.setArguments(bundle);
                } else if (tabName.equals(groupsTitle)) {
                    fragment = new GroupsFragment().newInstance(false);
                    fragment.setArguments(bundle);
                } else {
                    fragment = new LiveUpcomingFragment();
                    fragment.setArguments(bundle);
                }
            }

            return fragment;
        }

        /**
         * Reads the current list each time, so the count follows any rebuild once the pager is
         * told about it.
         */
        @Override
        public final int getCount() {
            return tabTitles.size();
        }

        @Nullable
        @Override
        public final CharSequence getPageTitle(int position) {
            return (CharSequence) tabTitles.get(position);
        }
    }

    /**
     * True only when both the live list and the upcoming list are empty. The model itself must not
     * be null.
     */
    public final boolean isLiveAndUpcomingEmpty(UpcomingLiveModel upcomingLiveModel) {
        return AppUtils.isEmptyList(upcomingLiveModel.getLive()) && AppUtils.isEmptyList(upcomingLiveModel.getUpcoming());
    }
}
