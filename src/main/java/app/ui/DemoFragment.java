package app.ui;

import androidx.fragment.app.Fragment;

/** A course's demo classes (a page of PurchasedCourseFragment); its own screen is not in this code. */
public class DemoFragment extends Fragment {
}
