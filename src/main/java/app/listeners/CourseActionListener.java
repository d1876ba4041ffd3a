package app.listeners;

import com.tornevo.core.model.CourseModel;

import java.util.List;

/** A course screen's answers: course lists arriving, nothing to show, the menu asked for. */
public interface CourseActionListener {
    void onFeaturedLoaded(List<CourseModel> list);

    void onCoursesLoaded(List<CourseModel> list);

    void showEmptyState();

    void openNavigationDrawer();
}
