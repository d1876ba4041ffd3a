/*
 * Hosts YoutubeClassFragment over the whole content area and passes the "examid" extra on to it as
 * an argument.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.YoutubeClassFragment;

/** Hosts an exam's free classes; the "examid" extra goes on to the fragment. */
public class YoutubeClassActivity2 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            YoutubeClassFragment fragment = new YoutubeClassFragment();
            Bundle arguments = new Bundle();
            String examId = getIntent().getStringExtra("examid");
            // A missing extra becomes an empty string, so the fragment never gets a null examid.
            arguments.putString("examid", examId == null ? "" : examId);
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}
