package app.ui;

import android.content.Context;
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

/**
 * Course screen with a plain slider or card slider, an optional testimonials section and the
 * course tabs. Each read of binding, tabList, sliderList, courseViewModel or pagerAdapter checks
 * for null and throws the Kotlin uninitialized-property exception. So calling loadSliders,
 * setupTabs or onTestimonialsLoaded before the view is created fails at once.
 */
public final class CourseWithSliderFragment extends BaseFragment implements CourseClickListener, HomeContentListener, FeedListener {
    public CourseViewModel courseViewModel;
    public FragmentTabAdapter pagerAdapter;
    public VideoDoubtBinding binding;
    public List<? extends SliderModel> sliderList;
    /**
     * Tab titles in display order. The titles double as keys: createTabFragment picks each page's
     * fragment by comparing its title with string resources. The tab strip and the pager adapter
     * both take this same list, so tab i and page i both refer to entry i.
     */
    public ArrayList tabList;
    /**
     * Both flags are read once when the fragment is constructed, so a later config change does not
     * affect an instance that already exists.
     */
    public final boolean hasTestimonials = AppConfig.isTestimonialsEnabled();
    public final boolean useCardSlider = AppConfig.isCardSliderEnabled();
    public final boolean trendingEnabled;
    public final boolean showDoubtsTab;
    // The tab strip's and the pager's listeners: each setupTabs puts them back in place of adding more.
    private final CourseTabSelectedListener tabSelectedListener = new CourseTabSelectedListener(this);
    private final CoursePageChangeCallback pageChangeCallback = new CoursePageChangeCallback(this);

    public CourseWithSliderFragment() {
        boolean enabled;
        AppConfig config = AppConfig.instance;
        if (config.hasConfig()) {
            // Trending is on only when ENABLE_TRENDING is exactly "1"; any other value, such as
            // "true" or null, turns it off.
            enabled = Intrinsics.areEqual("1", config.getConfig().getBasic().getENABLE_TRENDING());
        } else {
            // Without loaded config, trending defaults to on, whereas with config it must be set
            // explicitly.
            enabled = true;
        }
        this.trendingEnabled = enabled;
        this.showDoubtsTab = AppConfig.isDoubtsEnabled();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // No parent is passed, so the root's layout_ attributes are not applied here and the view
        // is not attached. The fragment framework attaches the returned view to the container.
        View view = inflater.inflate(R.layout.course_with_slider_fragment_layout, null, false);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.card_slider_layout;
        // Each required view is looked up in turn, and missingId is advanced before each lookup.
        // The first one not found ends the chain and drops to the exception below, so the reported
        // id follows this lookup order.
        View cardSliderView = ViewBindings.findChildViewById(view, R.id.card_slider_layout);
        if (cardSliderView != null) {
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
                                                        // The layout root must be a NestedScrollView; any
                                                        // other root type makes this cast throw
                                                        // ClassCastException.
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
        // Reached only when a lookup returned null. The message names the resource of the first
        // missing id, for example course_tabs when card_slider_layout was found but course_tabs
        // was not.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to this fragment. It survives this fragment's configuration
        // changes and is cleared when the fragment is destroyed.
        CourseViewModel courseViewModel2 = new ViewModelProvider(this).get(CourseViewModel.class);
        this.courseViewModel = courseViewModel2;
        ComboViewModel comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        // Runs after onCreateView, so binding is set. loadSliders shows whatever slider data
        // storeDataHelper already holds, before fetchSliderData is started further down with this
        // fragment as listener.
        loadSliders();
        // With testimonials enabled, the section's visibility is left to onTestimonialsLoaded.
        // With them disabled, the section is hidden at once and never requested.
        if (this.hasTestimonials) {
            storeDataHelper.getTestimonials(this);
        } else {
            VideoDoubtBinding videoDoubtBinding = this.binding;
            if (videoDoubtBinding != null) {
                ((RelativeLayout) videoDoubtBinding.testimonialsLayout).setVisibility(8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        storeDataHelper.fetchSliderData(this, false);
        // A fresh list on every view creation, so recreating the view neither carries over nor
        // duplicates tabs from an earlier one.
        ArrayList tabs = new ArrayList();
        this.tabList = tabs;
        if (this.trendingEnabled) {
            String trending = AppUtils.getString(R.string.trending);
            Intrinsics.checkNotNullExpressionValue(trending, "getString(...)");
            tabs.add(trending);
        }
        // The doubts tab needs both the config flag and isMyCoursePresent() to be true.
        if (this.showDoubtsTab) {
            CourseViewModel courseViewModel3 = this.courseViewModel;
            if (courseViewModel3 != null) {
                if (courseViewModel3.isMyCoursePresent()) {
                    ArrayList arrayList = this.tabList;
                    if (arrayList != null) {
                        String string = getResources().getString(R.string.doubts);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        arrayList.add(string);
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
        // "All courses" is always added, after trending and doubts. With both of those off the
        // list has exactly one entry and setupTabs takes its single-tab path. For example,
        // trending on and doubts off gives ["Trending", "All courses"]: two entries, shown as
        // tabs.
        ArrayList arrayList2 = this.tabList;
        if (arrayList2 != null) {
            String string2 = getResources().getString(R.string.all_courses);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            arrayList2.add(string2);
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

    /**
     * Appends exam categories after the fixed tabs, then rebuilds the tabs. A null list adds
     * nothing but still reaches the rebuild.
     */
    @Override
    public final void onExamCategoriesLoaded(List<CourseCategoryItem> examCategoryList) {
        if (examCategoryList != null) {
            Iterator<CourseCategoryItem> it = examCategoryList.iterator();
            while (it.hasNext()) {
                CourseCategoryItem item = it.next();
                // A category named "For All" (in any case) gets no tab of its
                // own.
                if (!StringsKt.equals(item.getExamCategory(), "For All", true)) {
                    ArrayList arrayList2 = this.tabList;
                    if (arrayList2 != null) {
                        // A title already present is skipped. A category equal to an existing
                        // title, or a repeated call with the same categories, therefore adds no
                        // duplicate tab.
                        if (!arrayList2.contains(item.getExamCategory())) {
                            String examCategory = item.getExamCategory();
                            Intrinsics.checkNotNullExpressionValue(examCategory, "getExamCategory(...)");
                            arrayList2.add(examCategory);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("tabList");
                        throw null;
                    }
                }
            }
        }
        // Each pass through setupTabs builds a new pager adapter over the current, possibly
        // longer, list.
        if (isAdded()) {
            setupTabs();
        }
    }

    /**
     * Called with the testimonials result. Shows the section when the list is non-empty and hides
     * it whenever AppUtils.isEmpty reports the list empty.
     */
    @Override
    public final void onTestimonialsLoaded(List<TestimonialsDataModel> testimonialsDataModels) {
        if (!AppUtils.isEmptyList(testimonialsDataModels)) {
            VideoDoubtBinding videoDoubtBinding = this.binding;
            if (videoDoubtBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RelativeLayout) videoDoubtBinding.testimonialsLayout).setVisibility(0);
            // Each call creates a new adapter, so a second result replaces the shown testimonials
            // rather than adding to them.
            TestimonialAdapter testimonialAdapter = new TestimonialAdapter();
            VideoDoubtBinding videoDoubtBinding2 = this.binding;
            if (videoDoubtBinding2 != null) {
                ((CardSliderViewPager) videoDoubtBinding2.testimonialSlider).setAdapter(testimonialAdapter);
                Intrinsics.checkNotNull(testimonialsDataModels);
                testimonialAdapter.setTestimonials(testimonialsDataModels);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        VideoDoubtBinding videoDoubtBinding3 = this.binding;
        if (videoDoubtBinding3 != null) {
            ((RelativeLayout) videoDoubtBinding3.testimonialsLayout).setVisibility(8);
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
        refresh();
    }

    /**
     * Switches between the card slider and the plain slider according to useCardSlider. Whichever
     * is shown is filled from the slider data storeDataHelper holds at this moment.
     */
    @Override
    public final void loadSliders() {
        List<SliderModel> sliderData = storeDataHelper.getSliderData();
        Intrinsics.checkNotNullExpressionValue(sliderData, "getSliderData(...)");
        this.sliderList = sliderData;
        VideoDoubtBinding videoDoubtBinding = this.binding;
        if (videoDoubtBinding != null) {
            CardView cardView = (CardView) videoDoubtBinding.homeVideo;
            boolean useCard = this.useCardSlider;
            int gone = 8;
            // 8 is View.GONE and 0 is View.VISIBLE. Card mode hides homeVideo and shows the card
            // slider root; otherwise homeVideo is shown and the card slider root is hidden. This
            // happens before the empty check, so visibility is final even when there are no
            // sliders.
            cardView.setVisibility(useCard ? 8 : 0);
            VideoDoubtBinding videoDoubtBinding2 = this.binding;
            if (videoDoubtBinding2 != null) {
                ((CardSliderBinding) videoDoubtBinding2.cardSliderLayout).getRelativeRoot().setVisibility(this.useCardSlider ? 0 : gone);
                List list = this.sliderList;
                if (list != null) {
                    // An empty slider list returns here, and neither slider gets an adapter.
                    if (!AppUtils.isEmptyList(list)) {
                        // Only the slider for the current mode gets an adapter.
                        if (this.useCardSlider) {
                            List<? extends SliderModel> list2 = this.sliderList;
                            if (list2 != null) {
                                SliderPagerAdapter sliderPagerAdapter = new SliderPagerAdapter(list2);
                                VideoDoubtBinding videoDoubtBinding3 = this.binding;
                                if (videoDoubtBinding3 != null) {
                                    ((CardSliderBinding) videoDoubtBinding3.cardSliderLayout).slider.setAdapter(sliderPagerAdapter);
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
                            // The plain slider gets its adapter and all of its styling again on
                            // every call.
                            FragmentActivity activity = getActivity();
                            List<? extends SliderModel> list3 = this.sliderList;
                            if (list3 != null) {
                                NormalSliderAdapter normalSliderAdapter = new NormalSliderAdapter(activity, (List) list3, false);
                                VideoDoubtBinding videoDoubtBinding4 = this.binding;
                                if (videoDoubtBinding4 != null) {
                                    ((SliderView) videoDoubtBinding4.slider).setSliderAdapter(normalSliderAdapter);
                                    VideoDoubtBinding videoDoubtBinding5 = this.binding;
                                    if (videoDoubtBinding5 != null) {
                                        ((SliderView) videoDoubtBinding5.slider).setIndicatorAnimation(IndicatorAnimationType.WORM);
                                        VideoDoubtBinding videoDoubtBinding6 = this.binding;
                                        if (videoDoubtBinding6 != null) {
                                            ((SliderView) videoDoubtBinding6.slider).setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                                            VideoDoubtBinding videoDoubtBinding7 = this.binding;
                                            if (videoDoubtBinding7 != null) {
                                                ((SliderView) videoDoubtBinding7.slider).setAutoCycleDirection(2);
                                                VideoDoubtBinding videoDoubtBinding8 = this.binding;
                                                // Colors are packed ARGB ints: -1 is 0xFFFFFFFF,
                                                // opaque white, used for the selected indicator.
                                                if (videoDoubtBinding8 != null) {
                                                    ((SliderView) videoDoubtBinding8.slider).setIndicatorSelectedColor(-1);
                                                    VideoDoubtBinding videoDoubtBinding9 = this.binding;
                                                    // -7829368 is 0xFF888888, an opaque mid gray, used
                                                    // for unselected indicators.
                                                    if (videoDoubtBinding9 != null) {
                                                        ((SliderView) videoDoubtBinding9.slider).setIndicatorUnselectedColor(-7829368);
                                                        VideoDoubtBinding videoDoubtBinding10 = this.binding;
                                                        // Each slide stays for 10 seconds before the slider
                                                        // moves on.
                                                        if (videoDoubtBinding10 != null) {
                                                            ((SliderView) videoDoubtBinding10.slider).setScrollTimeInSec(10);
                                                            VideoDoubtBinding videoDoubtBinding11 = this.binding;
                                                            if (videoDoubtBinding11 != null) {
                                                                ((SliderView) videoDoubtBinding11.slider).startAutoCycle();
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

    /**
     * Shows either one fragment directly in the container or a tab strip with a pager, depending
     * on the size of tabList. An empty list takes the tab path and shows no tabs.
     */
    public final void setupTabs() {
        ArrayList arrayList = this.tabList;
        if (arrayList != null) {
            // a single tab is shown directly in the container, without tabs or pager
            if (arrayList.size() == 1) {
                VideoDoubtBinding videoDoubtBinding = this.binding;
                if (videoDoubtBinding != null) {
                    ((FrameLayout) videoDoubtBinding.fragmentContainer).setVisibility(0);
                    VideoDoubtBinding videoDoubtBinding2 = this.binding;
                    if (videoDoubtBinding2 != null) {
                        ((TabLayout) videoDoubtBinding2.courseTabs).setVisibility(8);
                        VideoDoubtBinding videoDoubtBinding3 = this.binding;
                        if (videoDoubtBinding3 != null) {
                            ((ViewPager2) videoDoubtBinding3.courseTabsViewPager).setVisibility(8);
                            Context context = requireContext();
                            VideoDoubtBinding videoDoubtBinding4 = this.binding;
                            if (videoDoubtBinding4 != null) {
                                // The single tab's fragment is placed in the container with this
                                // id; only entry 0 of tabList is used.
                                int id = ((FrameLayout) videoDoubtBinding4.fragmentContainer).getId();
                                ArrayList arrayList2 = this.tabList;
                                if (arrayList2 != null) {
                                    Fragment createTabFragment = createTabFragment((String) arrayList2.get(0));
                                    Fragment createTabFragment2 = createTabFragment((String) arrayList.get(0));
                                    FragmentHelper.loadFragment(context, id, createTabFragment, createTabFragment2.getTag());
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
                VideoDoubtBinding videoDoubtBinding5 = this.binding;
                if (videoDoubtBinding5 != null) {
                    ((FrameLayout) videoDoubtBinding5.fragmentContainer).setVisibility(8);
                    VideoDoubtBinding videoDoubtBinding6 = this.binding;
                    if (videoDoubtBinding6 != null) {
                        ((TabLayout) videoDoubtBinding6.courseTabs).setVisibility(0);
                        VideoDoubtBinding videoDoubtBinding7 = this.binding;
                        if (videoDoubtBinding7 != null) {
                            ((ViewPager2) videoDoubtBinding7.courseTabsViewPager).setVisibility(0);
                            // Pages are created through the child fragment manager and tied to
                            // this fragment's lifecycle, so they belong to this fragment rather
                            // than to the activity.
                            FragmentManager fragmentManager = getChildFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                            Lifecycle lifecycle = getLifecycle();
                            Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
                            this.pagerAdapter = new FragmentTabAdapter(fragmentManager, lifecycle);
                            VideoDoubtBinding videoDoubtBinding8 = this.binding;
                            if (videoDoubtBinding8 != null) {
                                ViewPager2 viewPager2 = (ViewPager2) videoDoubtBinding8.courseTabsViewPager;
                                FragmentTabAdapter fragmentTabAdapter = this.pagerAdapter;
                                if (fragmentTabAdapter != null) {
                                    viewPager2.setAdapter(fragmentTabAdapter);
                                    VideoDoubtBinding videoDoubtBinding9 = this.binding;
                                    if (videoDoubtBinding9 != null) {
                                        ((TabLayout) videoDoubtBinding9.courseTabs).removeAllTabs();
                                        ArrayList arrayList3 = this.tabList;
                                        if (arrayList3 != null) {
                                            // Tabs are added in list order, which matches the
                                            // order of the list handed to the adapter below.
                                            Iterator it = arrayList3.iterator();
                                            while (it.hasNext()) {
                                                String str = (String) it.next();
                                                VideoDoubtBinding videoDoubtBinding10 = this.binding;
                                                if (videoDoubtBinding10 != null) {
                                                    TabLayout tabLayout = (TabLayout) videoDoubtBinding10.courseTabs;
                                                    TabLayout.Tab tab = tabLayout.newTab();
                                                    tab.setText(str);
                                                    tabLayout.addTab(tab);
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            }
                                            FragmentTabAdapter fragmentTabAdapter2 = this.pagerAdapter;
                                            if (fragmentTabAdapter2 != null) {
                                                ArrayList arrayList4 = this.tabList;
                                                if (arrayList4 != null) {
                                                    Bundle arguments = getArguments();
                                                    // The adapter is given the titles and this
                                                    // fragment's arguments after it has been attached to
                                                    // the pager.
                                                    fragmentTabAdapter2.tabs = arrayList4;
                                                    fragmentTabAdapter2.arguments = arguments;
                                                    VideoDoubtBinding videoDoubtBinding11 = this.binding;
                                                    if (videoDoubtBinding11 != null) {
                                                        ((TabLayout) videoDoubtBinding11.courseTabs).removeOnTabSelectedListener(tabSelectedListener);
                                                        ((TabLayout) videoDoubtBinding11.courseTabs).addOnTabSelectedListener(tabSelectedListener);
                                                        VideoDoubtBinding videoDoubtBinding12 = this.binding;
                                                        if (videoDoubtBinding12 != null) {
                                                            ((ViewPager2) videoDoubtBinding12.courseTabsViewPager).unregisterOnPageChangeCallback(pageChangeCallback);
                                                            ((ViewPager2) videoDoubtBinding12.courseTabsViewPager).registerOnPageChangeCallback(pageChangeCallback);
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
     * Maps a tab title to its page fragment by comparing it with localized string resources, so
     * titles must come from the same resources in the same locale. A title that matches none of
     * these names, such as an exam category, gets a CourseListFragment exactly as "All courses"
     * does.
     */
    public final Fragment createTabFragment(String tabName) {
        // Arguments are read once, and both CourseListFragment branches pass them to r4.
        Bundle arguments = getArguments();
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
        CourseListFragment courseListFragment2 = new CourseListFragment();
        courseListFragment2.setArguments(arguments);
        return courseListFragment2;
    }
}
