package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Opens the course a slide or pop-up points at (extras "type", "id", "url"). Its screen is not in this code. */
public class SliderCourseActivity extends AppCompatActivity {
}
