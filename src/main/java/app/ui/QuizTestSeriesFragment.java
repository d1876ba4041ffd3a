/*
 * Answers the payment sheet's callbacks for a quiz series: a custom order goes to
 * CustomPaymentViewModel, a chosen discount shows its coupon code and amount in the sheet's
 * discount text, and the payment result is shown through CustomPaymentListener.showResult. The
 * view model and a PlayBillingHelper are made in onCreate.
 */
package app.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

import app.adapter.TestSeriesListAdapter;
import app.listener.PaymentDiscountListener;
import app.payment.ui.PlayBillingHelper;
import co.robin.owyfj.R;
import listener.CustomPaymentListener;

/** A quiz series that can be shared and bought through the payment sheet. */
public class QuizTestSeriesFragment extends BaseFragment implements PaymentDiscountListener, CustomPaymentListener {
    public QuizTestSeriesDataModel testSeriesModel;
    public PlayBillingHelper playBillingHelper;
    public CustomPaymentViewModel customPaymentViewModel;
    public TestSeriesListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        playBillingHelper = new PlayBillingHelper(requireContext());
    }

    /**
     * Left empty: neither opening nor dismissing the sheet changes anything on this screen.
     */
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
        // paymentsBinding is inherited and must be bound to the sheet's views before a discount
        // arrives.
        paymentsBinding.discountText.setText(getString(R.string.discount_applied, discountModel.getCouponCode(), discountModel.getDiscount()));
    }

    @Override
    public void onPaymentResult(boolean paid, String message) {
        CustomPaymentListener.showResult(requireContext(), paid, message);
    }
}
