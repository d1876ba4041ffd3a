/*
 * A paged list of a course's past live classes, built on RecordsListActivity. The base class's
 * refresh layout holds a RecyclerView whose adapter collects every page that arrives. Each batch
 * given to showRecords ends the refresh and is appended to the adapter's items, and an empty batch
 * marks the last page.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.viewmodel.LiveUpcomingViewModel;

import java.util.List;
import java.util.Map;

import app.adapter.PreviousLiveAdapter;

/**
 * A course's past live classes (extras "courseid", "isPurchased", "isFolderCourse",
 * "isNewCourseLive"), a page at a time.
 */
public class PreviousLiveActivity extends RecordsListActivity {
    public final LiveUpcomingViewModel liveUpcomingViewModel = new LiveUpcomingViewModel();
    public final PreviousLiveAdapter previousLiveAdapter = new PreviousLiveAdapter();
    public String courseId;
    public boolean isNewCourseLive;
    // Set once a page comes back empty.
    public boolean isLastPage;

    public PreviousLiveActivity() {
        // 9 selects ActivityEventHandler's case for pulling this list down.
        super(9);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseId = getIntent().getStringExtra("courseid");
        isNewCourseLive = getIntent().getBooleanExtra("isNewCourseLive", false);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(previousLiveAdapter);
        // The list goes into the layout the base class made in super.onCreate, so that call must
        // come first or swipeRefreshLayout is null.
        swipeRefreshLayout.addView(list);
    }

    @Override
    public void showRecords(List<Map<String, Object>> records) {
        super.showRecords(records);
        // Only an empty batch ends paging. For example, pages of 10, 10 and 0 records leave 20
        // items in the adapter and isLastPage true.
        isLastPage = records.isEmpty();
        // Appended, not replaced, so earlier pages stay on screen, while the base class's records
        // field holds only this batch.
        previousLiveAdapter.items.addAll(records);
        previousLiveAdapter.notifyDataSetChanged();
    }
}
