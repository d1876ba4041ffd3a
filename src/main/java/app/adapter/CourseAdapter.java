/*
 * Binds CourseModel cards through CourseViewHolder and routes taps to a CourseListener: the card
 * itself goes to onCourseSelected, the tabs button to onCourseTabSelected. The adapter owns
 * courseList, and setCourses replaces its whole contents and redraws every card.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.robin.owyfj.R;

import com.tornevo.core.model.CourseModel;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

/** Course cards; a tap opens the course, the tabs button its tabs. */
public class CourseAdapter extends RecyclerView.Adapter<CourseViewHolder> {
    public final CourseListener listener;
    public final boolean showTabs;
    public final List<CourseModel> courseList = new ArrayList<>();

    public interface CourseListener {
        void onCourseSelected(CourseModel selectedCourse);

        void onCourseTabSelected(CourseModel selectedCourse);
    }

    public CourseAdapter(CourseListener listener, boolean showTabs) {
        this.listener = listener;
        this.showTabs = showTabs;
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list do
     * not show until the next call; an empty list clears all cards.
     */
    public void setCourses(List<? extends CourseModel> list) {
        courseList.clear();
        courseList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public CourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CourseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course, parent, false));
    }

    @Override
    public void onBindViewHolder(CourseViewHolder holder, int position) {
        CourseModel course = courseList.get(position);
        holder.bind(course);
        // Both buttons' visibility is set on every bind because a recycled holder keeps whatever
        // visibility it was last given.
        holder.buy.setVisibility(View.GONE);
        holder.tabs.setVisibility(showTabs ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> listener.onCourseSelected(course));
        // Attached even when showTabs is false, where the hidden button cannot be tapped.
        holder.tabs.setOnClickListener(v -> listener.onCourseTabSelected(course));
    }

    @Override
    public int getItemCount() {
        return courseList.size();
    }
}
