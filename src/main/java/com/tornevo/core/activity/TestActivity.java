/*
 * Reads the test id and prepares a progress dialog and a TestViewModel. onTestSectionsLoaded later
 * stores the sections and closes the dialog.
 */
package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.TestViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A test ("test_id"): its sections are fetched while a progress dialog shows. */
public class TestActivity extends AppCompatActivity {
    public ProgressDialog progressDialog;
    public TestViewModel testViewModel;
    public String testId;
    public List<Map<String, Object>> sections = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // String.valueOf turns a missing extra into the text "null" rather than a null reference,
        // so testId is never null.
        testId = String.valueOf(getIntent().getStringExtra("test_id"));
        progressDialog = new ProgressDialog(this);
        // Taken from ViewModelProvider, so the same TestViewModel comes back after a configuration
        // change.
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
    }

    public void onTestSectionsLoaded(List<Map<String, Object>> sections) {
        // The caller's list is kept by reference, replacing the empty starting list.
        this.sections = sections;
        progressDialog.dismiss();
    }
}
