package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.viewmodel.RecordsFetcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.listener.RecordsListener;

/** The whole list of the market's top gainers or losers (listType "Top Gainers" or another). */
public class TopGainerOrLooserActivity extends AppCompatActivity implements RecordsListener {
    public String listType;
    public List<Map<String, Object>> records = new ArrayList<>();

    // refresh: asked again even when the list is held.
    public void fetchTopGainers(boolean refresh) {
        if (refresh || records.isEmpty()) RecordsFetcher.fetch("top_gainers", this);
    }

    public void fetchTopLosers(boolean refresh) {
        if (refresh || records.isEmpty()) RecordsFetcher.fetch("top_loosers", this);
    }

    @Override
    public void showRecords(List<Map<String, Object>> records) {
        this.records = records;
    }
}
