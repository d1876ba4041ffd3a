package app.ui;

import androidx.fragment.app.Fragment;

/** A course's groups (a page of PurchasedCourseFragment); its own screen is not in this code. */
public class GroupsFragment extends Fragment {
    public boolean isFolderCourse;

    public GroupsFragment newInstance(boolean isFolderCourse) {
        this.isFolderCourse = isFolderCourse;
        return this;
    }
}
