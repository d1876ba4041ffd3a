package app.listener;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;

import java.util.List;

/** Receives course lists and course categories from the course view models. */
public interface CourseClickListener {
    void showCourses(List<? extends CourseModel> list);

    void onCourseCategories(List<? extends CourseCategoryItem> courseCategories);
}
