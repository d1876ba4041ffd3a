/*
 * Keeps the course list last handed to accept, which replaces the whole list rather than merging
 * into it.
 */
package ui;

import androidx.fragment.app.Fragment;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** All courses, as the server last answered them. */
public class AllCoursesFragment extends Fragment implements Consumer<List<CourseModel>> {
    public final CourseViewModel courseViewModel = new CourseViewModel();
    /**
     * Starts empty, so readers get an empty list rather than null before accept first runs.
     */
    public List<CourseModel> courses = new ArrayList<>();

    @Override
    public void accept(List<CourseModel> courses) {
        this.courses = courses;
    }
}
