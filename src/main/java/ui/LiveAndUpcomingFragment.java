/*
 * A records screen with a video view model and a course id; resetList empties the current records
 * list in place.
 */
package ui;

import com.tornevo.core.viewmodel.VideoViewModel;

/** A course's live and upcoming classes. */
public class LiveAndUpcomingFragment extends RecordsFragment {
    public final VideoViewModel videoViewModel = new VideoViewModel();
    public String courseId;

    public void resetList() {
        records.clear();
    }
}
