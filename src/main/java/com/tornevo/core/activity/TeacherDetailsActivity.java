package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Shows a teacher (extra "teacher_id"). */
public class TeacherDetailsActivity extends AppCompatActivity {
}
