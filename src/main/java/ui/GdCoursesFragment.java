package ui;

import androidx.fragment.app.Fragment;

import com.tornevo.core.viewmodel.CourseViewModel;

/** The Google Drive courses (the view model keeps them). */
public class GdCoursesFragment extends Fragment {
    public final CourseViewModel courseViewModel = new CourseViewModel();
}
