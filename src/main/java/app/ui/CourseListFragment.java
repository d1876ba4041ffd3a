/*
 * onCreateView inflates the swipe layout, and onViewCreated builds the view model, the adapter and
 * the recycler around it. onViewCreated then starts the first load at once through a
 * CourseRefreshListener; a pull on the layout runs the same listener again. Loaded courses reach
 * showCourses, which replaces what the adapter shows. The listener field exposes showCourses as a
 * Consumer. A category pick from the adapter is passed on as the view model's selected course.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.adapter.CategoryListAdapter;
import app.adapter.CourseListAdapter;
import app.databinding.RecyclerListBinding;
import co.robin.owyfj.R;

/** A course tab's list: the courses of the "class_id" argument's class, or all courses; a pull reloads it. */
public class CourseListFragment extends BaseFragment implements CategoryListAdapter.CategorySelectionListener {
    public CourseViewModel viewModel;
    public CourseListAdapter courseAdapter;
    public String classId;
    /**
     * A method reference bound to this fragment; accepting a list runs showCourses with it.
     */
    public final Consumer<List<CourseModel>> listener = this::showCourses;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerListBinding binding;
    // Every course of the list; the adapter shows them a page (ten) at a time.
    public List<CourseModel> allItems = new ArrayList<>();
    public Boolean isLoading = Boolean.FALSE;
    // The course a tap opens: a folder course in the folder screen, any other in the slider screen.
    public boolean isFolder;
    public String courseId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is cast, so course_list_fragment's root must be a SwipeRefreshLayout. The
        // reference is kept so showCourses can stop its spinner.
        refreshLayout = (SwipeRefreshLayout) inflater.inflate(R.layout.course_list_fragment, container, false);
        return refreshLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // With no arguments, or no "class_id" key, classId is null, and the refresh listener below
        // is given 1 instead of 0.
        classId = getArguments() == null ? null : getArguments().getString("class_id");
        courseAdapter = new CourseListAdapter(requireActivity(), null, this, new ArrayList<>());
        RecyclerView recycler = view.findViewById(R.id.course_list);
        binding = new RecyclerListBinding(recycler);
        recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        recycler.setAdapter(courseAdapter);
        CourseRefreshListener refreshListener = new CourseRefreshListener(this, classId == null ? 1 : 0);
        refreshLayout.setOnRefreshListener(refreshListener);
        // The spinner is set by hand because calling onRefresh directly does not show it. The load
        // then starts immediately instead of waiting for a pull.
        refreshLayout.setRefreshing(true);
        refreshListener.onRefresh();
    }

    public void showCourses(List<CourseModel> courses) {
        // A result that arrives after the view is destroyed is dropped, because refreshLayout and
        // the recycler belonged to that view.
        if (getView() == null) return;
        refreshLayout.setRefreshing(false);
        // Clearing first makes each load replace the rows rather than add to them: a reload of 5
        // courses after 8 shows 5.
        courseAdapter.items.clear();
        courseAdapter.addCourses(courses);
        courseAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCourseSelected(CourseModel courseModel) {
        viewModel.setSelectedCourse(courseModel);
    }
}
