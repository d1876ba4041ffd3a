package app.ui;

import androidx.fragment.app.Fragment;

/** A purchased course's live doubts (a page of PurchasedCourseFragment). */
public class LiveDoubtsFragment extends Fragment {
}
