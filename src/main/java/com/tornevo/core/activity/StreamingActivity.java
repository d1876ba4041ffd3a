package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Plays the recorded video saved under SELECTED_RECORD_VIDEO. Its screen is not in this code. */
public class StreamingActivity extends AppCompatActivity {
}
