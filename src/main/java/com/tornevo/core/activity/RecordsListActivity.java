/*
 * Base for list screens that refresh on pull-down. onCreate makes a SwipeRefreshLayout the content
 * view and wires it to ActivityEventHandler with the kind the subclass gave the constructor.
 * Subclasses add their list to swipeRefreshLayout after super.onCreate, and call super.showRecords
 * so the refresh indicator stops.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.dispatch.ActivityEventHandler;
import app.listener.RecordsListener;

/**
 * A list screen: pulling it down asks the server again
 * (ActivityEventHandler's case refreshKind), and the records the server answers end the refresh.
 */
public class RecordsListActivity extends AppCompatActivity implements RecordsListener {
    /**
     * Set by each subclass constructor, for example 9 for past live classes, and read only in
     * onCreate.
     */
    private final int refreshKind;
    public SwipeRefreshLayout swipeRefreshLayout;
    public List<Map<String, Object>> records = new ArrayList<>();

    public RecordsListActivity(int refreshKind) {
        this.refreshKind = refreshKind;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        swipeRefreshLayout = new SwipeRefreshLayout(this);
        swipeRefreshLayout.setOnRefreshListener(new ActivityEventHandler(this, refreshKind));
        setContentView(swipeRefreshLayout);
    }

    @Override
    public void showRecords(List<Map<String, Object>> records) {
        // Stores the batch by reference. It needs onCreate to have run first, or
        // swipeRefreshLayout is still null.
        this.records = records;
        swipeRefreshLayout.setRefreshing(false);
    }
}
