package app.listener;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;

import java.util.List;

/** Receives course lists and course categories from the course view models; a screen takes the ones it shows. */
public interface CourseClickListener {
    default void showCourses(List<? extends CourseModel> list) {
    }

    default void onCourseCategories(List<? extends CourseCategoryItem> courseCategories) {
    }
}
