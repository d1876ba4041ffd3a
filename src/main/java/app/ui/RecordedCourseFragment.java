package app.ui;

import androidx.fragment.app.Fragment;

/** A purchased course's recorded classes (a page of PurchasedCourseFragment). */
public class RecordedCourseFragment extends Fragment {
}
