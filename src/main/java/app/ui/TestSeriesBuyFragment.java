/*
 * Runs a test series purchase through the inherited payment sheet: startPurchase opens it with
 * this fragment as listener, onFragmentCreated then shows it, and the sheet's later callbacks come
 * back here for custom orders, discounts, dismissal and the result. Custom orders go to a
 * CustomPaymentViewModel, and results are shown by CustomPaymentListener.showResult. toItems turns
 * the server's raw records into TestSeriesModel objects.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

import app.adapter.TestSeriesListAdapter;
import app.databinding.TestSeriesBuyBinding;
import app.listener.PaymentDiscountListener;
import co.robin.owyfj.R;
import listener.CustomPaymentListener;

/** A test series' buy screen. Buying opens the payment sheet. */
public class TestSeriesBuyFragment extends BaseFragment implements PaymentDiscountListener, CustomPaymentListener {
    public Context activityContext;
    public TestSeriesModel testSeriesModel;
    public TestSeriesViewModel testSeriesViewModel;
    public TestSeriesBuyBinding binding;
    // The series as the server listed them, shown fifteen at a time.
    public List<Map<String, Object>> recyclerList;
    public TestSeriesListAdapter adapter;
    public boolean isLoading;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activityContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
    }

    // The series is paid for at its offer price through the app's payment sheet.
    public void startPurchase() {
        // testSeriesModel must be set before this runs, or the call throws.
        openPaymentSheet(new DialogPaymentModel(testSeriesModel.getId(), PurchaseType.TestSeries, testSeriesModel.getTitle(),
                testSeriesModel.getOfferPrice()), this);
    }

    @Override
    public void onFragmentCreated() {
        // The sheet is shown only once its fragment reports being created.
        showPaymentSheet();
    }

    // The sheet went without a purchase: the buy button is back.
    @Override
    public void onPaymentDismissed() {
        dismissPaymentSheet();
        // The progress bar is hidden as well, since no purchase is under way.
        binding.progressBar.setVisibility(View.GONE);
        binding.buyButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCustomOrder(CustomOrderModel customOrderModel) {
        // The view model is looked up on each order; the provider returns the same fragment-scoped
        // instance every time.
        new ViewModelProvider(this).get(CustomPaymentViewModel.class).initiatePayment(this, customOrderModel);
    }

    @Override
    public void onDiscountSelected(DiscountModel discountModel) {
        paymentsBinding.discountText.setText(getString(R.string.discount_applied, discountModel.getCouponCode(), discountModel.getDiscount()));
    }

    @Override
    public void onPaymentResult(boolean paid, String message) {
        CustomPaymentListener.showResult(requireContext(), paid, message);
    }

    // The server's records as test series.
    public List<TestSeriesModel> toItems(List<Map<String, Object>> records) {
        Gson gson = new Gson();
        // Round-trips through JSON, with the TypeToken telling Gson the element type: a record
        // such as {"title": "X"} becomes a TestSeriesModel whose matching field holds "X", keys
        // that match no field are ignored, and a null list comes back as null.
        return gson.fromJson(gson.toJson(records), new TypeToken<List<TestSeriesModel>>() { }.getType());
    }
}
