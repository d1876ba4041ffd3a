package app.ui;

import androidx.fragment.app.Fragment;

/** A purchased course's video doubts (a page of PurchasedCourseFragment). */
public class VideoDoubtFragment extends Fragment {
}
