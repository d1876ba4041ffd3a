/*
 * Reads the course from the launching intent's "course" JSON and, in onCreate, sets up the
 * preferences, the Play Billing helper and the payment view model that a purchase from this screen
 * uses. An order from the sheet goes to the payment view model, a chosen discount is written into
 * paymentsBinding, and the outcome goes to CustomPaymentListener.showResult. paymentsBinding is
 * not assigned in this class, so it must be set before a discount is chosen, or the write throws.
 */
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

import app.databinding.PaymentDialogBinding;
import app.listener.PaymentDiscountListener;
import app.payment.ui.PlayBillingHelper;
import app.ui.BaseFragment;
import co.robin.owyfj.R;
import listener.CustomPaymentListener;

/** Shows a course (extra "course", the course as JSON). It holds what its purchase uses. */
public class CourseDetailActivity extends AppCompatActivity implements PaymentDiscountListener, CustomPaymentListener {
    public CourseModel course;
    public SharedPreferences preferences;
    public PaymentDialogBinding paymentsBinding;
    public PlayBillingHelper playBillingHelper;
    public CustomPaymentViewModel customPaymentViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra leaves course null, since Gson returns null for a null string.
        course = new Gson().fromJson(getIntent().getStringExtra("course"), CourseModel.class);
        preferences = getSharedPreferences(BaseFragment.APP_PREFS, MODE_PRIVATE);
        // The helper is made anew with each activity instance, unlike the view model below, which
        // ViewModelProvider keeps across rotation.
        playBillingHelper = new PlayBillingHelper(this);
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
    }

    // The payment sheet's steps: an order from the sheet is paid; a chosen discount is shown on it.
    // The sheet shows itself once it is built.
    @Override
    public void onFragmentCreated() {
    }

    /**
     * This activity holds no dialog of its own, so there is nothing for it to close.
     */
    @Override
    public void onPaymentDismissed() {
    }

    @Override
    public void onCustomOrder(CustomOrderModel customOrderModel) {
        // Unlike the cart screen, this does not close any dialog first; the order goes straight to
        // the view model.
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
