package ui;

import com.tornevo.core.viewmodel.CourseViewModel;

/** A course's free content under one parent folder. */
public class FreeContentFragment extends RecordsFragment {
    public final CourseViewModel courseViewModel = new CourseViewModel();
    public String courseId;
    public String parentId;
}
