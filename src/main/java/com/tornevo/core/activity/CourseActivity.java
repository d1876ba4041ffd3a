package com.tornevo.core.activity;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.tornevo.core.model.CourseModel;

/** Lists the courses; opening one shows it. Its screen is not in this code. */
public class CourseActivity extends AppCompatActivity {
    public void openCourse(CourseModel course) {
        startActivity(new Intent(this, CourseDetailActivity.class).putExtra("course", new Gson().toJson(course)));
    }
}
