package app.listener;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives course lists and course categories from the course view models. The screens name the
 * categories' answer differently (onCourseCategories or onExamCategoriesLoaded): each overrides its
 * own name, and the other hands on to it; a screen that lists no courses ignores showCourses.
 */
public interface CourseClickListener {
    default void showCourses(List<? extends CourseModel> list) {
    }

    default void onCourseCategories(List<? extends CourseCategoryItem> courseCategories) {
        onExamCategoriesLoaded(new ArrayList<>(courseCategories));
    }

    default void onExamCategoriesLoaded(List<CourseCategoryItem> examCategoryList) {
    }
}
