/*
 * Asks the course view model for all topics of the course and subject named by the "courseid" and
 * "subjectid" extras, with this activity passed as the receiver.
 */
package com.tornevo.core.activity;

import com.tornevo.core.viewmodel.CourseViewModel;

/** A free course's topics (extras "courseid", "subjectid"). */
public class FreeCourseTopicActivity extends RecordsListActivity {
    /**
     * Created directly, so each activity instance, including one rebuilt after rotation, gets a
     * fresh view model.
     */
    public final CourseViewModel courseViewModel = new CourseViewModel();

    public FreeCourseTopicActivity() {
        super(6);
    }

    public void refreshData() {
        courseViewModel.getAllTopics(getIntent().getStringExtra("courseid"), getIntent().getStringExtra("subjectid"), this);
    }
}
