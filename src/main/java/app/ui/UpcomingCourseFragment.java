package app.ui;

import androidx.fragment.app.Fragment;

/** A purchased course's recorded and upcoming classes (a page of PurchasedCourseFragment). */
public class UpcomingCourseFragment extends Fragment {
}
