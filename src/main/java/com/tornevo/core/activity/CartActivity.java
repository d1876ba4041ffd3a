/*
 * Builds a cart order for the course read from the launching intent's "course" JSON, then relays
 * the payment sheet's events to the dialog and the payment view model. A built sheet is shown,
 * while a dismissal or a placed order closes it. A picked discount is written into the sheet's
 * binding, and the payment's outcome goes to CustomPaymentListener.showResult. paymentDialog and
 * paymentBinding are not assigned in this class, so they must be set before any sheet callback
 * arrives. onCreate must run first, since the order and the payment view model are made there.
 */
package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.tornevo.core.model.CartOrderModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

import java.util.ArrayList;
import java.util.List;

import app.databinding.PaymentDialogBinding;
import app.listener.PaymentDiscountListener;
import app.ui.BaseFragment;
import co.robin.owyfj.R;
import listener.CustomPaymentListener;

/**
 * The cart: a course (extra "course", as JSON) and its payment sheet. It holds what the cart's
 * listeners use.
 */
public class CartActivity extends AppCompatActivity implements PaymentDiscountListener, CustomPaymentListener {
    public SharedPreferences sharedPreferences;
    public List<CourseModel> upsellItems = new ArrayList<>();
    public PaymentDialogBinding paymentBinding;
    public BottomSheetDialog paymentDialog;
    public CartOrderModel orderModel;
    public CustomPaymentViewModel paymentViewModel;
    /**
     * It is created directly, not through ViewModelProvider, so unlike paymentViewModel it is not
     * kept across a configuration change.
     */
    public BharatXViewModel bharatXViewModel = new BharatXViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = getSharedPreferences(BaseFragment.APP_PREFS, MODE_PRIVATE);
        // ViewModelProvider returns the same instance after a rotation, so a payment in progress
        // keeps its view model.
        paymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        // If the "course" extra is missing, Gson returns null and the getId call below throws.
        CourseModel course = new Gson().fromJson(getIntent().getStringExtra("course"), CourseModel.class);
        // The order is tagged as a course purchase and keyed by the course's own id.
        orderModel = new CartOrderModel(course, PurchaseType.Course.getKey(), course.getId());
    }

    // The sheet shows prices in the app's currency.
    public String getPaymentConfig() {
        return getString(R.string.currency);
    }

    @Override
    public void onFragmentCreated() {
        paymentDialog.show();
    }

    @Override
    public void onPaymentDismissed() {
        paymentDialog.dismiss();
    }

    // Pays for the order: the sheet closes, the order goes to the server, then to payment.
    @Override
    public void onCustomOrder(CustomOrderModel customOrderModel) {
        // The sheet is closed before the payment starts, so it does not stay on screen over the
        // payment flow.
        paymentDialog.dismiss();
        paymentViewModel.initiatePayment(this, customOrderModel);
    }

    @Override
    public void onDiscountSelected(DiscountModel discountModel) {
        // The discount_applied string is filled with the coupon code first, then the discount
        // amount.
        paymentBinding.discountText.setText(getString(R.string.discount_applied, discountModel.getCouponCode(), discountModel.getDiscount()));
    }

    @Override
    public void onPaymentResult(boolean paid, String message) {
        CustomPaymentListener.showResult(this, paid, message);
    }
}
