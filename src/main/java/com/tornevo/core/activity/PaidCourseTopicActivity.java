/*
 * A refreshable list screen for a paid course's topics. The base class builds the pull-to-refresh
 * layout, and this class only adds the course and subject ids.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.viewmodel.CourseViewModel;

/** A paid course's topics (extras "courseid", "subjectid"). */
public class PaidCourseTopicActivity extends RecordsListActivity {
    public final CourseViewModel viewModel = new CourseViewModel();
    public String courseId;
    public String subjectId;

    public PaidCourseTopicActivity() {
        // Kind 8 is the case ActivityEventHandler runs when this list is pulled down.
        super(8);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read after super.onCreate, so both ids are still null while the base class sets up its
        // layout; either stays null if its extra is absent.
        courseId = getIntent().getStringExtra("courseid");
        subjectId = getIntent().getStringExtra("subjectid");
    }
}
