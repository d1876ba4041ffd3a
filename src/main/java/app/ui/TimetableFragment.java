package app.ui;

import androidx.fragment.app.Fragment;

/** A purchased course's timetable of upcoming classes (a page of PurchasedCourseFragment). */
public class TimetableFragment extends Fragment {
}
