package app.ui;

import com.tornevo.core.viewmodel.RecordsFetcher;

import ui.RecordsListFragment;

/** The courses, in the second course layout. */
public class CourseFragment2 extends RecordsListFragment {
    public CourseFragment2() {
        super(16);
    }

    public void refreshData() {
        RecordsFetcher.fetch("courses", this);
    }
}
