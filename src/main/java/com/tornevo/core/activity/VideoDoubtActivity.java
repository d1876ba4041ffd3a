package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.VideoDoubtsFragment;

/** Asks a doubt by a photo of the question; the "isPurchased" extra goes on to the fragment. */
public class VideoDoubtActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            VideoDoubtsFragment fragment = new VideoDoubtsFragment();
            Bundle arguments = new Bundle();
            arguments.putString("isPurchased", getIntent().getStringExtra("isPurchased"));
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}
