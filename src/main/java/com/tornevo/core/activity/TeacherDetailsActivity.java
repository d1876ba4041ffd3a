package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Shows a teacher (extra "teacher_id"). Its screen is not in this code. */
public class TeacherDetailsActivity extends AppCompatActivity {
}
