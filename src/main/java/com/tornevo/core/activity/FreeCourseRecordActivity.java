/*
 * Asks RecordsFetcher for the rows of "free_course_records" whose course_id matches this
 * activity's courseId, and keeps the rows it hands back through showRecords.
 */
package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.viewmodel.RecordsFetcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.listener.RecordsListener;

/** A free course's recorded classes. */
public class FreeCourseRecordActivity extends AppCompatActivity implements RecordsListener {
    public String courseId;
    public List<Map<String, Object>> records = new ArrayList<>();

    public void loadData() {
        // courseId must be set before this call, or the filter is sent with a null value.
        RecordsFetcher.fetch("free_course_records", this, "course_id", courseId);
    }

    @Override
    public void showRecords(List<Map<String, Object>> records) {
        // The list is replaced, not merged, so only the latest fetch's rows are kept.
        this.records = records;
    }
}
