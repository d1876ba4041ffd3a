/*
 * Shows a test's sections through RecordsListActivity, built with 13. onCreate keeps the "test_id"
 * extra and sends each list the TestViewModel's testSectionList publishes to showRecords.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.TestViewModel;

/** A test's sections (extra "test_id"), as the view model last fetched them. */
public class TestSectionActivity extends RecordsListActivity {
    public TestViewModel viewModel;
    public String testId;

    public TestSectionActivity() {
        super(13);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testId = getIntent().getStringExtra("test_id");
        viewModel = new ViewModelProvider(this).get(TestViewModel.class);
        // With this activity as owner, lists arrive only while the screen is started, and the
        // observer is dropped when the screen is destroyed.
        viewModel.testSectionList.observe(this, this::showRecords);
    }
}
