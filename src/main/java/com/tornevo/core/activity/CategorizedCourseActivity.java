package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

import listener.CustomPaymentListener;

/** A screen the home screen opens. Its courses are bought from it. */
public class CategorizedCourseActivity extends AppCompatActivity implements CustomPaymentListener {
    // Buys the course (with the book order's address, when there is one); the outcome comes to onPaymentResult.
    public void buyCourse(CourseModel course, int priceType, int priceMode, StoreOrderModel bookOrder) {
        new ViewModelProvider(this).get(CustomPaymentViewModel.class).buyCourse(this, this, course, bookOrder);
    }

    @Override
    public void onPaymentResult(boolean paid, String message) {
        CustomPaymentListener.showResult(this, paid, message);
    }
}
