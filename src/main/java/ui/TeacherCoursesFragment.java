package ui;

import com.tornevo.core.viewmodel.CourseViewModel;

/** A teacher's courses, or the courses matching courseParam. */
public class TeacherCoursesFragment extends RecordsFragment {
    public final CourseViewModel courseViewModel = new CourseViewModel();
    public String teacherId;
    public String courseParam;
}
