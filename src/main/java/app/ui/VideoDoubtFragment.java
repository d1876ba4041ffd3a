package app.ui;

import androidx.fragment.app.Fragment;

/** A purchased course's video doubts (a page of PurchasedCourseFragment); its own screen is not in this code. */
public class VideoDoubtFragment extends Fragment {
}
