package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** A screen the home screen opens. */
public class FolderCourseTabContentsActivity extends AppCompatActivity {
}
