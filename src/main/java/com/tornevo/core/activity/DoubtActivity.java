package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.DoubtsFragment;

/** The doubt board: all doubts, or the user's own when "isMyDoubt" is true. */
public class DoubtActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DoubtsFragment keeps its values in fields, not arguments, so it is made anew each time.
        boolean isMyDoubt = getIntent().getBooleanExtra("isMyDoubt", false);
        DoubtsFragment fragment = new DoubtsFragment().newInstance(isMyDoubt, false, false, "-1");
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
