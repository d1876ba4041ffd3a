package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import app.databinding.PaymentDialogBinding;
import app.listener.PaymentDiscountListener;
import app.payment.ui.PlayBillingHelper;
import app.ui.BaseFragment;
import app.utils.AppUtils;
import co.robin.owyfj.R;
import listener.CustomPaymentListener;

/**
 * Orders the printed books of the course it is given (extra "courseTypeFlag": "1" buys it as a
 * course, else as a folder course). It holds what the address form's order step uses.
 */
public class BookOrderDetailActivity extends AppCompatActivity implements PaymentDiscountListener, CustomPaymentListener {
    public CustomPaymentViewModel customPaymentViewModel;
    public FolderCourseViewModel folderCourseViewModel;
    public String courseTypeFlag;
    public SharedPreferences preferences;
    public PaymentDialogBinding paymentsBinding;
    public PlayBillingHelper playBillingHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        courseTypeFlag = getIntent().getStringExtra("courseTypeFlag");
        preferences = getSharedPreferences(BaseFragment.APP_PREFS, MODE_PRIVATE);
        playBillingHelper = new PlayBillingHelper(this);
    }

    // The price the payment sheet shows for the course.
    public String getPriceText(CourseModel course, StoreOrderModel order) {
        return AppUtils.getCoursePrice(course);
    }

    // The payment sheet's steps: an order from the sheet is paid; a chosen discount is shown on it.
    // The sheet shows itself once it is built.
    @Override
    public void onFragmentCreated() {
    }

    @Override
    public void onPaymentDismissed() {
    }

    @Override
    public void onCustomOrder(CustomOrderModel customOrderModel) {
        customPaymentViewModel.initiatePayment(this, customOrderModel);
    }

    @Override
    public void onDiscountSelected(DiscountModel discountModel) {
        paymentsBinding.discountText.setText(getString(R.string.discount_applied, discountModel.getCouponCode(), discountModel.getDiscount()));
    }

    @Override
    public void onPaymentResult(boolean paid, String message) {
        CustomPaymentListener.showResult(this, paid, message);
    }
}
