package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.robin.owyfj.R;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;

import java.util.List;

/** Exam-category cells of the course home's grid. */
public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.ViewHolder> {
    public final List<CourseCategoryItem> categories;

    /** Told which course the user picked on a course screen. */
    public interface CategorySelectionListener {
        void onCourseSelected(CourseModel courseModel);
    }

    // A category cell only shows its name: nothing in the app handles a tap on it.
    public CategoryListAdapter(List<CourseCategoryItem> categories, CategorySelectionListener listener) {
        this.categories = categories;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(categories.get(position).getExamCategory());
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public ViewHolder(TextView itemView) {
            super(itemView);
            name = itemView;
        }
    }
}
