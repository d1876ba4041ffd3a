package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.List;

import app.ui.CourseHomeFragment;

import co.robin.owyfj.R;
import listener.CustomPaymentListener;

/** Lists the courses in the Exampur style (CourseHomeFragment, given the "filter" extra); opening one shows it. */
public class ExampurStyleCourseActivity extends AppCompatActivity implements CustomPaymentListener {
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

    // Buys the course (with the book order's address, when there is one); the outcome comes to onPaymentResult.
    public void buyCourse(CourseModel course, int priceType, int priceMode, StoreOrderModel bookOrder) {
        new ViewModelProvider(this).get(CustomPaymentViewModel.class).buyCourse(this, this, course, bookOrder);
    }

    @Override
    public void onPaymentResult(boolean paid, String message) {
        CustomPaymentListener.showResult(this, paid, message);
    }
}
