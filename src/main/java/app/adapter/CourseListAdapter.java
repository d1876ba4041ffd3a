package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import co.robin.owyfj.R;

import com.tornevo.core.model.CourseModel;

import java.util.ArrayList;
import java.util.List;

import app.listeners.CourseActionListener;

/** Course cards of a course screen's list; a tap picks the course. */
public class CourseListAdapter extends RecyclerView.Adapter<CourseViewHolder> {
    public final FragmentActivity activity;
    public final CategoryListAdapter.CategorySelectionListener selectionListener;
    public final List<CourseModel> items;

    // Shows the given list itself: courses added to it later show once their insertion is reported.
    // A tap goes to the selection listener; the action listener's answers come from the view model.
    public CourseListAdapter(FragmentActivity activity, CourseActionListener actionListener,
                             CategoryListAdapter.CategorySelectionListener selectionListener, List<CourseModel> courses) {
        this.activity = activity;
        this.selectionListener = selectionListener;
        this.items = courses;
    }

    // The featured courses, then the others.
    public CourseListAdapter(FragmentActivity activity, CourseActionListener actionListener,
                             CategoryListAdapter.CategorySelectionListener selectionListener, List<CourseModel> featured, List<CourseModel> courses) {
        this(activity, actionListener, selectionListener, new ArrayList<>(featured));
        items.addAll(courses);
    }

    // Appends the courses; the caller reports the change (as AdapterNotifyRunnable does).
    public void addCourses(List<CourseModel> courses) {
        items.addAll(courses);
    }

    @Override
    public CourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CourseViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_course, parent, false));
    }

    @Override
    public void onBindViewHolder(CourseViewHolder holder, int position) {
        CourseModel course = items.get(position);
        holder.bind(course);
        holder.tabs.setVisibility(View.GONE);
        holder.buy.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(v -> selectionListener.onCourseSelected(course));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
