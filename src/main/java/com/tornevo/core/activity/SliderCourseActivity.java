package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.List;

import app.ui.CourseWithSliderFragment;

/**
 * Opens the course a slide or pop-up points at (extras "type", "id", "url"): the course screen with
 * the slider (CourseWithSliderFragment), given the extras as its arguments.
 */
public class SliderCourseActivity extends AppCompatActivity {
    public CourseViewModel courseViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // The course tabs come from the course cache, so the cache is refreshed before the screen shows.
        if (savedInstanceState == null) courseViewModel.fetchAllCourses(this::showCourses);
    }

    private void showCourses(List<CourseModel> courses) {
        if (isDestroyed()) return;
        CourseWithSliderFragment fragment = new CourseWithSliderFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNowAllowingStateLoss();
        fragment.onExamCategoriesLoaded(courseViewModel.getCourseCategoriesFromCache());
    }
}
