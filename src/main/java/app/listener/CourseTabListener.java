package app.listener;

import com.tornevo.core.model.CourseModel;

/** Told when a course's tab is chosen. */
public interface CourseTabListener {
    void onCourseTabSelected(CourseModel selectedCourse);

    void onCourseSelectedIgnored(CourseModel selected);
}
