package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Shows a course (extra "course", the course as JSON). Its screen is not in this code. */
public class CourseDetailActivity extends AppCompatActivity {
}
