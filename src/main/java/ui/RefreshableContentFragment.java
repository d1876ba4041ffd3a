/*
 * loadContent asks the view model for the free content of courseId and passes this screen as the
 * records listener.
 */
package ui;

import com.tornevo.core.viewmodel.CourseViewModel;

/** A course's free content that loadContent fills. */
public class RefreshableContentFragment extends RecordsFragment {
    public final CourseViewModel courseViewModel = new CourseViewModel();
    public String courseId;

    public void loadContent() {
        courseViewModel.getFreeContent(courseId, this, null);
    }
}
