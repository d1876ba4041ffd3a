/*
 * Holds a course, subject, topic and concept id, and stores the records a RecordsListener caller
 * passes in; no view is built here.
 */
package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.listener.RecordsListener;

/** The recorded classes of a paid course's concept. */
public class PaidCourseRecordActivity extends AppCompatActivity implements RecordsListener {
    public final CourseViewModel courseViewModel = new CourseViewModel();
    public String courseId;
    public String subjectId;
    public String topicId;
    public String conceptId;
    public List<Map<String, Object>> records = new ArrayList<>();

    @Override
    public void showRecords(List<Map<String, Object>> records) {
        // Swaps in the caller's list by reference and drops any earlier batch, so an empty call
        // leaves the records empty.
        this.records = records;
    }
}
