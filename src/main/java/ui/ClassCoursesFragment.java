/*
 * A records screen that also carries a course view model, a class id, and itself as the listener
 * for the courses.
 */
package ui;

import com.tornevo.core.viewmodel.CourseViewModel;

import app.listener.RecordsListener;

/** The user's courses of one class. */
public class ClassCoursesFragment extends RecordsFragment {
    public final CourseViewModel courseViewModel = new CourseViewModel();
    public final RecordsListener courseListener = this;
    public String classId;
}
