package com.tornevo.core.activity;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

import listener.CustomPaymentListener;

/** Lists the courses; opening one shows it. */
public class CourseActivity extends AppCompatActivity implements CustomPaymentListener {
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
