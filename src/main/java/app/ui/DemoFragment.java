package app.ui;

import androidx.fragment.app.Fragment;

/** A course's demo classes (a page of PurchasedCourseFragment). */
public class DemoFragment extends Fragment {
}
