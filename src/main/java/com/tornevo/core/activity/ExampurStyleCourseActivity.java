package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.List;

import app.ui.CourseHomeFragment;

/** Lists the courses in the Exampur style (CourseHomeFragment, given the "filter" extra); opening one shows it. */
public class ExampurStyleCourseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The course home is built from the course cache, so the cache is refreshed before it shows.
        if (savedInstanceState == null) {
            new ViewModelProvider(this).get(CourseViewModel.class).fetchAllCourses(this::showCourseHome);
        }
    }

    private void showCourseHome(List<CourseModel> courses) {
        if (isDestroyed()) return;
        CourseHomeFragment fragment = new CourseHomeFragment();
        Bundle arguments = new Bundle();
        String filter = getIntent().getStringExtra("filter");
        if (filter != null) arguments.putString("filter", filter);
        fragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNowAllowingStateLoss();
        if (courses.isEmpty()) fragment.showEmptyState();
    }

    public void openCourse(CourseModel course) {
        startActivity(new Intent(this, CourseDetailActivity.class).putExtra("course", new Gson().toJson(course)));
    }
}
