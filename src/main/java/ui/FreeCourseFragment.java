package ui;

import com.tornevo.core.viewmodel.CourseViewModel;

import app.listener.RecordsListener;

/** The free courses, a section of the app. */
public class FreeCourseFragment extends RecordsListFragment {
    public final CourseViewModel freeCourseViewModel = new CourseViewModel();
    // Hears the free courses: this screen.
    public final RecordsListener freeCourseListener = this;

    public FreeCourseFragment() {
        super(17);
    }
}
