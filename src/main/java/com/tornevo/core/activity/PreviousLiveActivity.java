package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** A course's past live classes ("courseid", "isPurchased", "isFolderCourse"); its own screen is not in this code. */
public class PreviousLiveActivity extends AppCompatActivity {
}
