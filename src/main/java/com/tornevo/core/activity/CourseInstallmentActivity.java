package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Pays a course in instalments (the course as JSON in the app's "COURSE_INSTALLMENT_MODEL" preference). */
public class CourseInstallmentActivity extends AppCompatActivity {
}
