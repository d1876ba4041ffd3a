package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

import listener.CustomPaymentListener;

/**
 * Courses in a slider, each bought from its sheet (extra "course", the selected course as JSON).
 * It holds what the buy listener uses.
 */
public class FitAppSliderCourseActivity extends AppCompatActivity implements CustomPaymentListener {
    public int priceMode;
    public int priceType;
    public CourseModel selectedCourse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectedCourse = new Gson().fromJson(getIntent().getStringExtra("course"), CourseModel.class);
    }

    // Pays for the course (amount in paise): the order goes to the server, then to payment.
    public void startPayment(int courseId, int itemType, String courseName, int amount, int priceType, int priceMode, PaymentDetailsModel details) {
        new ViewModelProvider(this).get(CustomPaymentViewModel.class).initiatePayment(this,
                new CustomOrderModel(String.valueOf(courseId), courseName, String.valueOf(amount / 100), "0"));
    }

    @Override
    public void onPaymentResult(boolean paid, String message) {
        CustomPaymentListener.showResult(this, paid, message);
    }
}
