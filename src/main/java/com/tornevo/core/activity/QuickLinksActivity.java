/*
 * Shows quick links in a RecyclerView placed inside RecordsListActivity's refresh layout. Every
 * batch given to showRecords ends the refresh and is appended to the adapter's listModelList.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.viewmodel.QuickLinksViewModel;

import java.util.List;
import java.util.Map;

import app.adapter.QuickLinksAdapter;

/** The quick links a screen opens, in a list. */
public class QuickLinksActivity extends RecordsListActivity {
    public final QuickLinksViewModel quickLinksViewModel = new QuickLinksViewModel();
    public final QuickLinksAdapter quickLinksAdapter = new QuickLinksAdapter();

    public QuickLinksActivity() {
        // Case 10 of ActivityEventHandler runs when this list is pulled down.
        super(10);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first: it creates swipeRefreshLayout, which the list is added to below.
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(quickLinksAdapter);
        swipeRefreshLayout.addView(list);
    }

    @Override
    public void showRecords(List<Map<String, Object>> records) {
        super.showRecords(records);
        // Added after the links already listed; notifyDataSetChanged then redraws the whole list.
        quickLinksAdapter.listModelList.addAll(records);
        quickLinksAdapter.notifyDataSetChanged();
    }
}
