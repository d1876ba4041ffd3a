/*
 * onCreateView builds all three adapters but attaches only one. useGridView is checked first, then
 * useNewUi, and the grid also gets a two-column layout. showCourses appends each delivered page to
 * the same adapter's list, so both flags must be set before the view is created and stay unchanged
 * afterwards. Each of the three adapters' selection callbacks ends in UpsellFragment's
 * startCourse.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import java.util.List;

import app.adapter.CourseAdapter;
import app.adapter.GridCourseAdapter;
import app.adapter.NewCourseAdapter;
import app.dispatch.ActivityEventHandler;
import app.listener.CourseClickListener;

/**
 * The dashboard's courses, a page at a time, in a grid, the new layout or the plain list; buying
 * one first offers its upsell items.
 */
public class DashboardFragment extends UpsellFragment implements CourseClickListener, CourseAdapter.CourseListener, NewCourseAdapter.NewCourseListener {
    public final FolderCourseViewModel folderCourseViewModel = new FolderCourseViewModel();
    public int pageNumber;
    public boolean useGridView;
    public boolean useNewUi;
    public GridCourseAdapter gridCourseAdapter;
    public NewCourseAdapter newUICourseAdapter;
    public CourseAdapter courseAdapter;
    public SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        gridCourseAdapter = new GridCourseAdapter(this);
        newUICourseAdapter = new NewCourseAdapter(requireActivity(), this, false, null);
        courseAdapter = new CourseAdapter(this, false);
        RecyclerView list = new RecyclerView(requireContext());
        // The grid wins when both flags are true.
        list.setLayoutManager(useGridView ? new GridLayoutManager(requireContext(), 2) : new LinearLayoutManager(requireContext()));
        list.setAdapter(useGridView ? gridCourseAdapter : useNewUi ? newUICourseAdapter : courseAdapter);
        swipeRefreshLayout = new SwipeRefreshLayout(requireContext());
        swipeRefreshLayout.addView(list);
        swipeRefreshLayout.setOnRefreshListener(new ActivityEventHandler(this, 24));
        return swipeRefreshLayout;
    }

    // The page goes into the adapter of the active layout.
    @Override
    public void showCourses(List<? extends CourseModel> list) {
        // This picks a list by the same flag order as onCreateView, so the list filled is the one
        // being shown.
        List<CourseModel> courses = useGridView ? gridCourseAdapter.courseList : useNewUi ? newUICourseAdapter.courseList : courseAdapter.courseList;
        // Pages are added, not replaced: a page of 10 followed by another page of 10 gives 20
        // rows.
        courses.addAll(list);
        (useGridView ? gridCourseAdapter : useNewUi ? newUICourseAdapter : courseAdapter).notifyDataSetChanged();
        // The spinner is stopped after every delivered page, whether or not a pull started the
        // load.
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * All three listener callbacks lead to the same startCourse, so every layout buys or opens a
     * course the same way.
     */
    @Override
    public void onCourseSelected(CourseModel selectedCourse) {
        startCourse(selectedCourse);
    }

    @Override
    public void onCourseTabSelected(CourseModel selectedCourse) {
        startCourse(selectedCourse);
    }

    @Override
    public void onFolderCourseTabClick(CourseModel item) {
        startCourse(item);
    }
}
