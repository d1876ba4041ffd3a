package app.ui;

import androidx.fragment.app.Fragment;

/** A purchased course's timetable of upcoming classes (a page of PurchasedCourseFragment); its own screen is not in this code. */
public class TimetableFragment extends Fragment {
}
