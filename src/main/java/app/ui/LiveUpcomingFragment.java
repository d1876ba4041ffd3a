package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** A purchased course's live and upcoming classes (a page of PurchasedCourseFragment); its own screen is not in this code. */
public class LiveUpcomingFragment extends Fragment {
    public String courseId;
    public String isPurchased;
    public boolean isFolderCourse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = requireArguments();
        courseId = arguments.getString("courseid");
        isPurchased = arguments.getString("isPurchased");
        isFolderCourse = arguments.getBoolean("isFolderCourse");
    }
}
