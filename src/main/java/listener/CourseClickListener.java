package listener;

import com.tornevo.core.model.CourseCategoryItem;

import java.util.ArrayList;
import java.util.List;

/** app.listener.CourseClickListener's category callback under the name the store screen gives it. */
public interface CourseClickListener extends app.listener.CourseClickListener {
    void onCategoriesLoaded(List<CourseCategoryItem> list);

    @Override
    default void onCourseCategories(List<? extends CourseCategoryItem> courseCategories) {
        onCategoriesLoaded(new ArrayList<>(courseCategories));
    }
}
