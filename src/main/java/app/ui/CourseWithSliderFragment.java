/*
 * Builds a screen that stacks a promotional slider, an optional testimonials carousel and a set of
 * course tabs in one scrolling view. onCreateView finds every required child view and wraps them
 * in a VideoDoubtBinding. onViewCreated then fills the slider, asks the inherited storeDataHelper
 * for testimonials and slider data, and seeds the tab titles. The titles live in tabList, which
 * onExamCategoriesLoaded later extends with category names before setupTabs runs again. setupTabs
 * shows a single fragment directly when there is one title, and otherwise a TabLayout with a
 * ViewPager2, using createTabFragment to map each title to a fragment. Most methods read binding
 * and tabList, so onCreateView and onViewCreated must run first; before that, reads throw the
 * Kotlin uninitialized-property exception.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.NormalSliderAdapter;
import app.adapter.SliderPagerAdapter;
import app.adapter.TestimonialAdapter;
import app.databinding.CardSliderBinding;
import app.databinding.VideoDoubtBinding;
import app.helper.FragmentHelper;
import app.listener.CourseClickListener;
import app.listener.FeedListener;
import app.listener.HomeContentListener;
import app.logging.Logger;
import app.pager.FragmentTabAdapter;
import app.payment.ui.AppConfig;
import app.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import co.robin.owyfj.R;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CourseWithSliderFragment extends BaseFragment implements CourseClickListener, HomeContentListener, FeedListener {
    /**
     * Scoped to this fragment by ViewModelProvider(this) in onViewCreated, and read there only to
     * decide whether the Doubts tab is added.
     */
    public CourseViewModel courseViewModel;
    /**
     * Replaced with a new adapter on every multi-title setupTabs run; it stays null while only the
     * single-fragment layout has been used.
     */
    public FragmentTabAdapter pagerAdapter;
    /**
     * Assigned in onCreateView; every other method reads it and throws the uninitialized-property
     * exception if it is still null.
     */
    public VideoDoubtBinding binding;
    /**
     * Holds what storeDataHelper.getSliderData returned at the last loadSliders call; both slider
     * adapters are built from it.
     */
    public List<? extends SliderModel> sliderList;
    /**
     * Ordered tab titles, where index i is the title of tab i; setupTabs hands this same list
     * object to the pager adapter.
     */
    public ArrayList tabList;
    /**
     * This flag and useCardSlider are read from AppConfig once, when the fragment object is built,
     * so a later config change does not reach this instance.
     */
    public final boolean hasTestimonials = AppConfig.isTestimonialsEnabled();
    /**
     * Chooses, in loadSliders, between the card slider layout and the plain SliderView shown with
     * the home video card.
     */
    public final boolean useCardSlider = AppConfig.isCardSliderEnabled();
    /**
     * True when no config is loaded; otherwise true only when ENABLE_TRENDING equals "1" (see the
     * constructor).
     */
    public final boolean trendingEnabled;
    /**
     * Gates the Doubts tab, which onViewCreated adds only if the course view model also reports
     * isMyCoursePresent.
     */
    public final boolean showDoubtsTab;
    // The tab strip's and the pager's listeners: each setupTabs puts them back in place of adding more.
    private final CourseTabSelectedListener tabSelectedListener = new CourseTabSelectedListener(this);
    /**
     * Created once per fragment, so setupTabs can unregister the same instance before registering
     * it again.
     */
    private final CoursePageChangeCallback pageChangeCallback = new CoursePageChangeCallback(this);

    /**
     * Computes the two flags that need logic; the other flags come straight from AppConfig's
     * static getters in their initializers.
     */
    public CourseWithSliderFragment() {
        boolean enabled;
        AppConfig config = AppConfig.instance;
        if (config.hasConfig()) {
            // Plain string equality with "1": a value of "1" gives true, while "0", "true" or null
            // give false.
            enabled = Intrinsics.areEqual("1", config.getConfig().getBasic().getENABLE_TRENDING());
        } else {
            // With no config loaded yet, the trending tab defaults to on.
            enabled = true;
        }
        this.trendingEnabled = enabled;
        this.showDoubtsTab = AppConfig.isDoubtsEnabled();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing null as parent with attachToRoot false returns the bare inflated root; the
        // fragment framework adds the returned view to the container itself.
        View view = inflater.inflate(R.layout.course_with_slider_fragment_layout, null, false);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.card_slider_layout;
        View cardSliderView = ViewBindings.findChildViewById(view, R.id.card_slider_layout);
        if (cardSliderView != null) {
            // The card slider is an included layout, so it gets its own CardSliderBinding rather
            // than being stored as a single view.
            CardSliderBinding cardSliderBinding = CardSliderBinding.bindCardSlider(cardSliderView);
            missingId = R.id.course_tabs;
            TabLayout courseTabs = (TabLayout) ViewBindings.findChildViewById(view, R.id.course_tabs);
            if (courseTabs != null) {
                missingId = R.id.course_tabs_viewPager;
                ViewPager2 courseTabsViewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.course_tabs_viewPager);
                if (courseTabsViewPager != null) {
                    missingId = R.id.fragment_container;
                    FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fragment_container);
                    if (fragmentContainer != null) {
                        missingId = R.id.home_video;
                        CardView homeVideo = (CardView) ViewBindings.findChildViewById(view, R.id.home_video);
                        if (homeVideo != null) {
                            missingId = R.id.home_video_play;
                            ImageView homeVideoPlay = (ImageView) ViewBindings.findChildViewById(view, R.id.home_video_play);
                            if (homeVideoPlay != null) {
                                missingId = R.id.indicator;
                                CardSliderIndicator indicator = (CardSliderIndicator) ViewBindings.findChildViewById(view, R.id.indicator);
                                if (indicator != null) {
                                    missingId = R.id.simple_exo_player_view;
                                    PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(view, R.id.simple_exo_player_view);
                                    if (playerView != null) {
                                        missingId = R.id.slider;
                                        SliderView slider = (SliderView) ViewBindings.findChildViewById(view, R.id.slider);
                                        if (slider != null) {
                                            missingId = R.id.testimonial_slider;
                                            CardSliderViewPager testimonialSlider = (CardSliderViewPager) ViewBindings.findChildViewById(view,
                                                    R.id.testimonial_slider);
                                            if (testimonialSlider != null) {
                                                missingId = R.id.testimonials_layout;
                                                RelativeLayout testimonialsLayout = (RelativeLayout) ViewBindings.findChildViewById(view,
                                                        R.id.testimonials_layout);
                                                if (testimonialsLayout != null) {
                                                    missingId = R.id.volume_control;
                                                    ImageView volumeControl = (ImageView) ViewBindings.findChildViewById(view, R.id.volume_control);
                                                    if (volumeControl != null) {
                                                        // The cast needs the layout's root to be a
                                                        // NestedScrollView; any other root type throws
                                                        // ClassCastException here.
                                                        NestedScrollView root = (NestedScrollView) view;
                                                        this.binding = new VideoDoubtBinding(root, cardSliderBinding, courseTabs,
                                                                courseTabsViewPager, fragmentContainer, homeVideo, homeVideoPlay, indicator,
                                                                playerView, slider, testimonialSlider, testimonialsLayout, volumeControl);
                                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                        return root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the int id into its
        // package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Must be assigned before the Doubts check below reads it.
        CourseViewModel scopedCourseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        this.courseViewModel = scopedCourseViewModel;
        ComboViewModel comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        // Uses the slider data that storeDataHelper returns now, before the fetchSliderData
        // request below is issued.
        loadSliders();
        if (this.hasTestimonials) {
            // Passes this fragment as the listener; its onTestimonialsLoaded shows or hides the
            // section for the list it is given.
            storeDataHelper.getTestimonials(this);
        } else {
            // With testimonials turned off, the section is hidden at once and no request is made.
            VideoDoubtBinding testimonialsBinding = this.binding;
            if (testimonialsBinding != null) {
                ((RelativeLayout) testimonialsBinding.testimonialsLayout).setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Issued with this fragment as the listener, whatever the testimonials setting.
        storeDataHelper.fetchSliderData(this, false);
        // A fresh list on every onViewCreated, so category titles added to an earlier list are not
        // carried over.
        ArrayList tabs = new ArrayList();
        this.tabList = tabs;
        // Fixed titles go in this order: Trending, then Doubts, then All Courses; category names
        // are appended after them later.
        if (this.trendingEnabled) {
            String trending = AppUtils.getString(R.string.trending);
            Intrinsics.checkNotNullExpressionValue(trending, "getString(...)");
            tabs.add(trending);
        }
        if (this.showDoubtsTab) {
            CourseViewModel myCourseCheckModel = this.courseViewModel;
            if (myCourseCheckModel != null) {
                // Both showDoubtsTab and isMyCoursePresent must hold; if either is false, the
                // Doubts title is left out.
                if (myCourseCheckModel.isMyCoursePresent()) {
                    ArrayList doubtsTabTitles = this.tabList;
                    if (doubtsTabTitles != null) {
                        String string = getResources().getString(R.string.doubts);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        doubtsTabTitles.add(string);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("tabList");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                throw null;
            }
        }
        ArrayList fixedTabTitles = this.tabList;
        if (fixedTabTitles != null) {
            String allCoursesTitle = getResources().getString(R.string.all_courses);
            Intrinsics.checkNotNullExpressionValue(allCoursesTitle, "getString(...)");
            // All Courses is always added, so tabList holds at least one title from here on. For
            // example, trending on and doubts off gives ["Trending", "All Courses"], which is two
            // titles and the pager layout; both off gives ["All Courses"] and the single-fragment
            // layout.
            fixedTabTitles.add(allCoursesTitle);
            // Tabs are built here only when isAdded() returns true; onExamCategoriesLoaded repeats the
            // same check after adding categories.
            if (isAdded()) {
                setupTabs();
            }
            Logger.log("CourseWithSliderFragment");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tabList");
        throw null;
    }

    @Override
    public final void onExamCategoriesLoaded(List<CourseCategoryItem> examCategoryList) {
        if (examCategoryList != null) {
            Iterator<CourseCategoryItem> it = examCategoryList.iterator();
            while (it.hasNext()) {
                CourseCategoryItem item = it.next();
                // A category named "For All" (in any case) gets no tab of its
                // own.
                if (!StringsKt.equals(item.getExamCategory(), "For All", true)) {
                    ArrayList categoryTabTitles = this.tabList;
                    if (categoryTabTitles != null) {
                        if (!categoryTabTitles.contains(item.getExamCategory())) {
                            String examCategory = item.getExamCategory();
                            // A category whose name is null gets past the two checks above and
                            // fails here with a NullPointerException.
                            Intrinsics.checkNotNullExpressionValue(examCategory, "getExamCategory(...)");
                            categoryTabTitles.add(examCategory);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("tabList");
                        throw null;
                    }
                }
            }
        }
        // Skipped when the fragment is not attached; the titles stay in tabList for the next
        // setupTabs call.
        if (isAdded()) {
            setupTabs();
        }
    }

    @Override
    public final void onTestimonialsLoaded(List<TestimonialsDataModel> testimonialsDataModels) {
        if (!AppUtils.isEmptyList(testimonialsDataModels)) {
            VideoDoubtBinding shownSectionBinding = this.binding;
            if (shownSectionBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RelativeLayout) shownSectionBinding.testimonialsLayout).setVisibility(View.VISIBLE);
            TestimonialAdapter testimonialAdapter = new TestimonialAdapter();
            VideoDoubtBinding testimonialSliderBinding = this.binding;
            if (testimonialSliderBinding != null) {
                ((CardSliderViewPager) testimonialSliderBinding.testimonialSlider).setAdapter(testimonialAdapter);
                // Throws NullPointerException if the list is null at this point.
                Intrinsics.checkNotNull(testimonialsDataModels);
                testimonialAdapter.setTestimonials(testimonialsDataModels);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // On the empty path the section is only hidden; any adapter attached by an earlier call
        // stays on the pager.
        VideoDoubtBinding hiddenSectionBinding = this.binding;
        if (hiddenSectionBinding != null) {
            ((RelativeLayout) hiddenSectionBinding.testimonialsLayout).setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onCleanup() {
    }

    @Override
    public final void onRefreshRequested() {
        // Delegates to the inherited refresh().
        refresh();
    }

    @Override
    public final void loadSliders() {
        List<SliderModel> sliderData = storeDataHelper.getSliderData();
        // A null result from getSliderData throws here, before any view is changed.
        Intrinsics.checkNotNullExpressionValue(sliderData, "getSliderData(...)");
        this.sliderList = sliderData;
        VideoDoubtBinding homeVideoBinding = this.binding;
        if (homeVideoBinding != null) {
            CardView cardView = (CardView) homeVideoBinding.homeVideo;
            boolean useCard = this.useCardSlider;
            // Card mode hides homeVideo and shows the card
            // slider root; otherwise homeVideo is shown and the card slider root is hidden. This
            // happens before the empty check, so visibility is final even when there are no
            // sliders.
            cardView.setVisibility(useCard ? View.GONE : View.VISIBLE);
            VideoDoubtBinding cardRootBinding = this.binding;
            if (cardRootBinding != null) {
                ((CardSliderBinding) cardRootBinding.cardSliderLayout).getRelativeRoot().setVisibility(this.useCardSlider ? View.VISIBLE : View.GONE);
                List list = this.sliderList;
                if (list != null) {
                    // With an empty list neither adapter is set, so any adapter attached earlier
                    // stays in place.
                    if (!AppUtils.isEmptyList(list)) {
                        if (this.useCardSlider) {
                            List<? extends SliderModel> cardSlides = this.sliderList;
                            if (cardSlides != null) {
                                // In this mode only the card slider gets data; the SliderView is
                                // left untouched.
                                SliderPagerAdapter sliderPagerAdapter = new SliderPagerAdapter(cardSlides);
                                VideoDoubtBinding cardAdapterBinding = this.binding;
                                if (cardAdapterBinding != null) {
                                    ((CardSliderBinding) cardAdapterBinding.cardSliderLayout).slider.setAdapter(sliderPagerAdapter);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("sliderList");
                                throw null;
                            }
                        } else {
                            // The host activity is passed to the adapter as returned by
                            // getActivity.
                            FragmentActivity activity = getActivity();
                            List<? extends SliderModel> plainSlides = this.sliderList;
                            if (plainSlides != null) {
                                NormalSliderAdapter normalSliderAdapter = new NormalSliderAdapter(activity, (List) plainSlides, false);
                                VideoDoubtBinding plainAdapterBinding = this.binding;
                                if (plainAdapterBinding != null) {
                                    ((SliderView) plainAdapterBinding.slider).setSliderAdapter(normalSliderAdapter);
                                    // The settings below are applied one by one: worm indicator,
                                    // simple transform, back-and-forth cycling, indicator colors
                                    // and timing. startAutoCycle comes last, so cycling begins
                                    // with all of them in place.
                                    VideoDoubtBinding animationBinding = this.binding;
                                    if (animationBinding != null) {
                                        ((SliderView) animationBinding.slider).setIndicatorAnimation(IndicatorAnimationType.WORM);
                                        VideoDoubtBinding transformBinding = this.binding;
                                        if (transformBinding != null) {
                                            ((SliderView) transformBinding.slider).setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                                            VideoDoubtBinding cycleDirectionBinding = this.binding;
                                            if (cycleDirectionBinding != null) {
                                                ((SliderView) cycleDirectionBinding.slider).setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
                                                VideoDoubtBinding selectedColorBinding = this.binding;
                                                // Colors are packed ARGB ints: Color.WHITE is 0xFFFFFFFF,
                                                // opaque white, used for the selected indicator.
                                                if (selectedColorBinding != null) {
                                                    ((SliderView) selectedColorBinding.slider).setIndicatorSelectedColor(Color.WHITE);
                                                    VideoDoubtBinding unselectedColorBinding = this.binding;
                                                    // Color.GRAY is 0xFF888888, an opaque mid gray, used
                                                    // for unselected indicators.
                                                    if (unselectedColorBinding != null) {
                                                        ((SliderView) unselectedColorBinding.slider).setIndicatorUnselectedColor(Color.GRAY);
                                                        // Sets a 10-second wait between automatic slides.
                                                        VideoDoubtBinding scrollTimeBinding = this.binding;
                                                        if (scrollTimeBinding != null) {
                                                            ((SliderView) scrollTimeBinding.slider).setScrollTimeInSec(10);
                                                            // Auto-cycling is started only in plain mode; the
                                                            // card slider branch has no such call.
                                                            VideoDoubtBinding autoCycleBinding = this.binding;
                                                            if (autoCycleBinding != null) {
                                                                ((SliderView) autoCycleBinding.slider).startAutoCycle();
                                                                return;
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("sliderList");
                                throw null;
                            }
                        }
                    } else {
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sliderList");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final void setupTabs() {
        // Rebuilds the tab area from tabList. With one title it hides the tabs and pager, shows
        // fragmentContainer and loads that title's fragment through FragmentHelper. With any other
        // count, including zero, it hides the container, shows the tabs and pager, and creates a
        // new FragmentTabAdapter on the child fragment manager. It then recreates one tab per
        // title in list order and hands the adapter the titles and this fragment's arguments. The
        // listeners are swapped rather than added, so repeated calls keep one of each.
        ArrayList tabTitleSnapshot = this.tabList;
        if (tabTitleSnapshot != null) {
            // a single tab is shown directly in the container, without tabs or pager
            if (tabTitleSnapshot.size() == 1) {
                VideoDoubtBinding containerBinding = this.binding;
                if (containerBinding != null) {
                    ((FrameLayout) containerBinding.fragmentContainer).setVisibility(View.VISIBLE);
                    VideoDoubtBinding hiddenTabsBinding = this.binding;
                    if (hiddenTabsBinding != null) {
                        ((TabLayout) hiddenTabsBinding.courseTabs).setVisibility(View.GONE);
                        VideoDoubtBinding hiddenPagerBinding = this.binding;
                        if (hiddenPagerBinding != null) {
                            ((ViewPager2) hiddenPagerBinding.courseTabsViewPager).setVisibility(View.GONE);
                            // requireContext throws if the fragment is not attached; both shown
                            // callers check isAdded first.
                            Context context = requireContext();
                            VideoDoubtBinding containerIdBinding = this.binding;
                            if (containerIdBinding != null) {
                                int id = ((FrameLayout) containerIdBinding.fragmentContainer).getId();
                                ArrayList singleTabTitles = this.tabList;
                                if (singleTabTitles != null) {
                                    // This fragment and the one below are both built from the
                                    // first title, because tabTitleSnapshot and tabList refer to
                                    // the same list here. Only the second fragment's tag is passed
                                    // on.
                                    Fragment createTabFragment = createTabFragment((String) singleTabTitles.get(0));
                                    Fragment tagSourceFragment = createTabFragment((String) tabTitleSnapshot.get(0));
                                    FragmentHelper.loadFragment(context, id, createTabFragment, tagSourceFragment.getTag());
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("tabList");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                // Multi-title path. Nothing here removes a fragment loaded into the container by
                // an earlier single-title run; the container is only hidden.
                VideoDoubtBinding hiddenContainerBinding = this.binding;
                if (hiddenContainerBinding != null) {
                    ((FrameLayout) hiddenContainerBinding.fragmentContainer).setVisibility(View.GONE);
                    VideoDoubtBinding shownTabsBinding = this.binding;
                    if (shownTabsBinding != null) {
                        ((TabLayout) shownTabsBinding.courseTabs).setVisibility(View.VISIBLE);
                        VideoDoubtBinding shownPagerBinding = this.binding;
                        if (shownPagerBinding != null) {
                            ((ViewPager2) shownPagerBinding.courseTabsViewPager).setVisibility(View.VISIBLE);
                            // Using the child fragment manager ties the tab fragments to this
                            // fragment rather than to the activity.
                            FragmentManager fragmentManager = getChildFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                            Lifecycle lifecycle = getLifecycle();
                            Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
                            // A new adapter is made on each call; the pager drops the old one when
                            // it gets this one.
                            this.pagerAdapter = new FragmentTabAdapter(fragmentManager, lifecycle);
                            VideoDoubtBinding pagerHostBinding = this.binding;
                            if (pagerHostBinding != null) {
                                ViewPager2 tabsPager = (ViewPager2) pagerHostBinding.courseTabsViewPager;
                                FragmentTabAdapter createdAdapter = this.pagerAdapter;
                                if (createdAdapter != null) {
                                    tabsPager.setAdapter(createdAdapter);
                                    VideoDoubtBinding clearedTabsBinding = this.binding;
                                    if (clearedTabsBinding != null) {
                                        ((TabLayout) clearedTabsBinding.courseTabs).removeAllTabs();
                                        ArrayList tabTitleList = this.tabList;
                                        if (tabTitleList != null) {
                                            Iterator it = tabTitleList.iterator();
                                            while (it.hasNext()) {
                                                String tabTitle = (String) it.next();
                                                VideoDoubtBinding newTabBinding = this.binding;
                                                if (newTabBinding != null) {
                                                    TabLayout tabLayout = (TabLayout) newTabBinding.courseTabs;
                                                    TabLayout.Tab tab = tabLayout.newTab();
                                                    tab.setText(tabTitle);
                                                    tabLayout.addTab(tab);
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            }
                                            FragmentTabAdapter titledAdapter = this.pagerAdapter;
                                            if (titledAdapter != null) {
                                                ArrayList adapterTitles = this.tabList;
                                                if (adapterTitles != null) {
                                                    Bundle arguments = getArguments();
                                                    // The adapter gets the same list object as tabList,
                                                    // not a copy, so later additions to tabList are
                                                    // visible through it.
                                                    titledAdapter.tabs = adapterTitles;
                                                    // This fragment's arguments are handed over together
                                                    // with the titles.
                                                    titledAdapter.arguments = arguments;
                                                    VideoDoubtBinding tabListenerBinding = this.binding;
                                                    if (tabListenerBinding != null) {
                                                        ((TabLayout) tabListenerBinding.courseTabs).removeOnTabSelectedListener(tabSelectedListener);
                                                        ((TabLayout) tabListenerBinding.courseTabs).addOnTabSelectedListener(tabSelectedListener);
                                                        VideoDoubtBinding pageCallbackBinding = this.binding;
                                                        if (pageCallbackBinding != null) {
                                                            ((ViewPager2) pageCallbackBinding.courseTabsViewPager).unregisterOnPageChangeCallback(pageChangeCallback);
                                                            ((ViewPager2) pageCallbackBinding.courseTabsViewPager).registerOnPageChangeCallback(pageChangeCallback);
                                                            return;
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("tabList");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("tabList");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tabList");
            throw null;
        }
    }

    /**
     * Maps a tab title to a new fragment by comparing it with string resources in order, and the
     * first match wins. Combo, My Courses, Doubts and Trending each get a fixed fragment type with
     * no arguments set. All Courses, and any other title such as a category name, get a
     * CourseListFragment carrying this fragment's arguments. For example, "JEE" matches none of
     * the five strings and returns a CourseListFragment with the same arguments as All Courses.
     * Each call returns a new instance.
     */
    public final Fragment createTabFragment(String tabName) {
        // Arguments are read once, and both CourseListFragment branches receive them.
        Bundle arguments = getArguments();
        // The comparison is exact and case-sensitive, so a title must match the string resource
        // character for character.
        if (Intrinsics.areEqual(tabName, AppUtils.getString(R.string.combo))) {
            return new ComboFragment();
        }
        if (Intrinsics.areEqual(tabName, AppUtils.getString(R.string.my_courses))) {
            return new PlaceholderFragment();
        }
        if (Intrinsics.areEqual(tabName, AppUtils.getString(R.string.doubts))) {
            return new TelegramFragment();
        }
        if (Intrinsics.areEqual(tabName, AppUtils.getString(R.string.trending))) {
            return new TrendingFragment();
        }
        if (Intrinsics.areEqual(tabName, AppUtils.getString(R.string.all_courses))) {
            CourseListFragment courseListFragment = new CourseListFragment();
            courseListFragment.setArguments(arguments);
            return courseListFragment;
        }
        // Category titles land here; the title only selects this branch and is not put into the
        // fragment's arguments.
        CourseListFragment categoryListFragment = new CourseListFragment();
        categoryListFragment.setArguments(arguments);
        return categoryListFragment;
    }
}
