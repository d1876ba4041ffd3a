package app.ui;

/** A course shown inside a course-list host (CourseActivity, MainActivity or ExampurStyleCourseActivity); its screen is not in this code. */
public class CourseFragment extends BaseFragment {
}
