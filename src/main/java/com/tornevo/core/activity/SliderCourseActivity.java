package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.List;

import app.ui.CourseWithSliderFragment;
import co.robin.owyfj.R;
import listener.CustomPaymentListener;

/**
 * Opens the course a slide or pop-up points at (extras "type", "id", "url"): the course screen with
 * the slider (CourseWithSliderFragment), given the extras as its arguments.
 */
public class SliderCourseActivity extends AppCompatActivity implements CustomPaymentListener {
    public CourseViewModel courseViewModel;
    // The slider screen's container, hidden while the address form is over it.
    public View sliderContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        sliderContainer = findViewById(android.R.id.content);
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

    // Buys the course of the "id" extra (with the book order's address, when there is one).
    public void showCourse(int priceType, int priceMode, StoreOrderModel bookOrder) {
        courseViewModel.fetchAllCourses(courses -> {
            for (CourseModel course : courses) {
                if (course.getId().equals(getIntent().getStringExtra("id"))) {
                    new ViewModelProvider(this).get(CustomPaymentViewModel.class).buyCourse(this, this, course, bookOrder);
                }
            }
        });
    }

    @Override
    public void onPaymentResult(boolean paid, String message) {
        CustomPaymentListener.showResult(this, paid, message);
    }
}
