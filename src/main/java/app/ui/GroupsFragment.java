package app.ui;

import androidx.fragment.app.Fragment;

/** A course's groups (a page of PurchasedCourseFragment). */
public class GroupsFragment extends Fragment {
    public boolean isFolderCourse;

    public GroupsFragment newInstance(boolean isFolderCourse) {
        this.isFolderCourse = isFolderCourse;
        return this;
    }
}
