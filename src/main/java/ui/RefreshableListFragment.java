/*
 * loadData asks the view model for all courses and passes this screen as the consumer; accept then
 * replaces the kept list with the answer.
 */
package ui;

import androidx.fragment.app.Fragment;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** The courses list that loadData fills. */
public class RefreshableListFragment extends Fragment implements Consumer<List<CourseModel>> {
    public final CourseViewModel courseViewModel = new CourseViewModel();
    /**
     * Empty rather than null until accept first runs.
     */
    public List<CourseModel> courses = new ArrayList<>();

    public void loadData() {
        courseViewModel.fetchAllCourses(this);
    }

    @Override
    public void accept(List<CourseModel> courses) {
        this.courses = courses;
    }
}
