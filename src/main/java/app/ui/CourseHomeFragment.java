/*
 * Home screen that lists featured courses in a horizontal list and exam categories in a
 * three-column grid, both built from the course view model in onViewCreated. Featured courses are
 * those flagged "1". At most ten are bound at first, and a scroll listener appends one more each
 * time the list reaches its end, throttled for 500 ms by isLoading. Categories drop two fixed
 * names, then keep either those that have courses or, when a filter argument is given, those whose
 * name contains it. onCreateView must run first, because onViewCreated uses the binding it stores.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import co.robin.owyfj.R;

import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.adapter.CategoryListAdapter;
import app.adapter.CourseListAdapter;
import helper.RecyclerViewUtils;
import app.databinding.CourseHomeBinding;
import app.listeners.CourseActionListener;
import app.utils.AppUtils;

public class CourseHomeFragment extends BaseFragment implements CourseActionListener, CategoryListAdapter.CategorySelectionListener {
    public Context context;
    public CourseHomeBinding courseHomeBinding;
    public CourseViewModel courseViewModel;
    /**
     * Starts empty and is replaced by the "filter" argument when arguments exist; Bundle.getString
     * gives null if that key is absent.
     */
    public String filter = "";
    /**
     * Set only by the one-argument constructor; the no-argument constructor leaves it null.
     */
    public HomeNavigator listener;
    /**
     * Final list reused across view creations and cleared before each refill in onViewCreated.
     */
    public final ArrayList<CourseCategoryItem> categories = new ArrayList<>();
    public ArrayList<CourseModel> featuredCourses;
    /**
     * Stays null when there are no featured courses, because it is created only on the non-empty
     * branch.
     */
    public CourseListAdapter courseAdapter = null;
    public ArrayList<CourseModel> courses = new ArrayList<>();
    /**
     * True during the 500 ms cooldown after a scroll-triggered append, so a burst of scroll events
     * adds only one course.
     */
    public Boolean isLoading = Boolean.FALSE;

    public CourseHomeFragment() {
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The view model is scoped to this fragment, and it is asked to fetch categories before
        // the cached categories are read further down.
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        try {
            // getArguments() returns null when no arguments were set; the resulting exception is
            // swallowed and filter keeps its previous value.
            this.filter = getArguments().getString("filter");
        } catch (Exception unused) {
        }
        ((RecyclerView) this.courseHomeBinding.featuredVideosRecycler).setNestedScrollingEnabled(false);
        ((RecyclerView) this.courseHomeBinding.examCategoryRecycler).setNestedScrollingEnabled(false);
        // Both lists are replaced with new empty lists each time the view is created; courses is
        // the list handed to the adapter constructor.
        this.courses = new ArrayList<>();
        this.featuredCourses = new ArrayList<>();
        this.courseViewModel.fetchCategories();
        List<CourseModel> allCourse = this.courseViewModel.getAllCourse();
        ArrayList<CourseModel> featured = new ArrayList<>();
        for (CourseModel courseModel : allCourse) {
            // Comparing from the literal side means a null flag counts as not featured instead of
            // throwing.
            if ("1".equals(courseModel.getIsFeatured())) {
                featured.add(courseModel);
            }
        }
        this.featuredCourses = featured;
        if (!AppUtils.isEmptyList(this.featuredCourses)) {
            this.courseHomeBinding.featuredVideosText.setVisibility(View.VISIBLE);
            this.courseHomeBinding.featuredVideosRecycler.setVisibility(View.VISIBLE);
            this.courseHomeBinding.noNetworkLayout.setVisibility(View.GONE);
            RecyclerViewUtils.setupHorizontal(1, false, (RecyclerView) this.courseHomeBinding.featuredVideosRecycler);
            // With more than ten featured courses only the first ten are bound now. For example,
            // with 25 courses indices 0 to 9 show, and scrolling adds 10, 11 and so on one at a
            // time.
            if (this.featuredCourses.size() > 10) {
                // The adapter starts from the empty courses list, so only the ten added on the
                // next line are bound at first.
                this.courseAdapter = new CourseListAdapter((ExampurStyleCourseActivity) getActivity(), this, this, this.courses);
                this.courseAdapter.addCourses(this.featuredCourses.subList(0, 10));
            } else {
                // With ten or fewer featured courses the whole list goes straight to the adapter
                // constructor.
                this.courseAdapter = new CourseListAdapter((ExampurStyleCourseActivity) getActivity(), this, this, this.featuredCourses, this.courses);
            }
            ((RecyclerView) this.courseHomeBinding.featuredVideosRecycler).setAdapter(this.courseAdapter);
        } else {
            this.courseHomeBinding.featuredVideosText.setVisibility(View.GONE);
            this.courseHomeBinding.featuredVideosRecycler.setVisibility(View.GONE);
        }
        // "For All" and "My Courses" are dropped in any letter case, so they reach neither branch
        // below.
        this.categories.clear();
        Iterator<CourseCategoryItem> it = this.courseViewModel.getCourseCategoriesFromCache().iterator();
        while (it.hasNext()) {
            CourseCategoryItem next = it.next();
            if (!next.getExamCategory().equalsIgnoreCase("For All") && !next.getExamCategory().equalsIgnoreCase("My Courses")) {
                this.categories.add(next);
            }
        }
        CategoryListAdapter categoryListAdapter;
        // With no filter, a category is kept only if the view model returns a non-empty course
        // list for it, so empty categories get no tile.
        if (AppUtils.isNullOrEmpty(this.filter)) {
            ArrayList<CourseCategoryItem> categoriesWithCourses = new ArrayList<>();
            Iterator<CourseCategoryItem> listedIterator = this.categories.iterator();
            while (listedIterator.hasNext()) {
                CourseCategoryItem listedCategory = listedIterator.next();
                if (!AppUtils.isEmptyList(this.courseViewModel.getCategoryCourses(listedCategory.getExamCategory()))) {
                    categoriesWithCourses.add(listedCategory);
                }
            }
            categoryListAdapter = new CategoryListAdapter(categoriesWithCourses, this);
        } else {
            ArrayList<CourseCategoryItem> matchingCategories = new ArrayList<>();
            String filterText = this.filter;
            Iterator<CourseCategoryItem> filterIterator = this.categories.iterator();
            while (filterIterator.hasNext()) {
                CourseCategoryItem candidateCategory = filterIterator.next();
                // Case-insensitive substring match: filter "ssc" keeps a category named "SSC CGL"
                // but not one named "Banking".
                if (candidateCategory.getExamCategory().toUpperCase().contains(filterText.toUpperCase())) {
                    matchingCategories.add(candidateCategory);
                }
            }
            categoryListAdapter = new CategoryListAdapter(matchingCategories, this);
        }
        ((RecyclerView) this.courseHomeBinding.examCategoryRecycler).setLayoutManager(new GridLayoutManager(requireContext(), 3));
        ((RecyclerView) this.courseHomeBinding.examCategoryRecycler).setAdapter(categoryListAdapter);
        ((RecyclerView) this.courseHomeBinding.featuredVideosRecycler).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Runs on every scroll callback but acts only when the featured list is at its end
                // and no append is cooling down.
                if (AppUtils.isScrolledToBottom((RecyclerView) CourseHomeFragment.this.courseHomeBinding.featuredVideosRecycler) && !CourseHomeFragment.this.isLoading) {
                    CourseHomeFragment fragment = CourseHomeFragment.this;
                    // Once the adapter count equals featuredCourses.size() nothing more is
                    // appended. Otherwise the sublist from count to count + 1 is exactly the next
                    // unseen course; a count of 10 appends index 10.
                    if (fragment.courseAdapter.getItemCount() != fragment.featuredCourses.size()) {
                        // The next featured course is appended first; the posted runnable reports its insertion.
                        fragment.courseAdapter.addCourses(fragment.featuredCourses.subList(fragment.courseAdapter.getItemCount(), fragment.courseAdapter.getItemCount() + 1));
                        fragment.courseHomeBinding.featuredVideosRecycler.post(new AdapterNotifyRunnable(fragment, 0));
                        fragment.isLoading = Boolean.TRUE;
                        // The flag is cleared on the main looper after 500 ms, so at most one
                        // course is appended per half second of scrolling.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> fragment.isLoading = Boolean.FALSE, 500L);
                    }
                }
            }
        });
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Drops the context captured in onAttach so it is not held after detachment.
        this.context = null;
    }

    @Override
    public final void showEmptyState() {
        // Hides both lists and shows the no-network layout in their place.
        this.courseHomeBinding.featuredVideosRecycler.setVisibility(View.GONE);
        this.courseHomeBinding.examCategoryRecycler.setVisibility(View.GONE);
        this.courseHomeBinding.noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void openNavigationDrawer() {
        // Does nothing when the host is any other activity.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).openDrawer();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent, then each required child is looked up in turn.
        View view = layoutInflater.inflate(R.layout.course_home_fragment_layout, null, false);
        // id is set to the view about to be looked up, so when a lookup fails the exception names
        // the first missing view.
        int id = R.id.examCategoryRecycler;
        RecyclerView examCategoryRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.examCategoryRecycler);
        if (examCategoryRecycler != null) {
            id = R.id.examCategoryText;
            TextView examCategoryText = (TextView) ViewBindings.findChildViewById(view, R.id.examCategoryText);
            if (examCategoryText != null) {
                id = R.id.featuredVideosRecycler;
                RecyclerView featuredVideosRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.featuredVideosRecycler);
                if (featuredVideosRecycler != null) {
                    id = R.id.featuredVideosText;
                    TextView featuredVideosText = (TextView) ViewBindings.findChildViewById(view, R.id.featuredVideosText);
                    if (featuredVideosText != null) {
                        id = R.id.no_network_layout;
                        LinearLayout noNetworkLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_network_layout);
                        if (noNetworkLayout != null) {
                            id = R.id.tap_to_retry;
                            TextView tapToRetry = (TextView) ViewBindings.findChildViewById(view, R.id.tap_to_retry);
                            if (tapToRetry != null) {
                                return (this.courseHomeBinding = new CourseHomeBinding((RelativeLayout) view, examCategoryRecycler, examCategoryText, featuredVideosRecycler, featuredVideosText, noNetworkLayout, tapToRetry)).getRoot();
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups returned null; getResourceName turns the id
        // into readable text for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public CourseHomeFragment(HomeNavigator homeNavigator) {
        this.listener = homeNavigator;
    }

    /**
     * Left empty; featured courses are read directly from the view model in onViewCreated.
     */
    @Override
    public final void onFeaturedLoaded(List<CourseModel> list) {
    }

    @Override
    public final void onCoursesLoaded(List<CourseModel> list) {
    }

    @Override
    public final void onCourseSelected(CourseModel courseModel) {
        // Only records the selection in the view model; this method takes no other action.
        this.courseViewModel.setSelectedCourse(courseModel);
    }
}
