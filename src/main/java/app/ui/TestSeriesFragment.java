package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tornevo.core.activity.TestOmrMainActivity;

import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.adapter.InstructorListAdapter;
import app.dispatch.ActivityEventHandler;
import app.databinding.CourseListBinding;
import app.listener.PaymentDiscountListener;
import app.listener.RecordsListener;
import app.payment.ui.PlayBillingHelper;
import co.robin.owyfj.R;
import listener.CustomPaymentListener;

/**
 * A test series to buy (also a purchased course's test page).
 * Buying opens the payment sheet over it, with the sheet's steps answered here; a test's result
 * opens on the OMR screen.
 */
public class TestSeriesFragment extends BaseFragment implements PaymentDiscountListener, CustomPaymentListener, RecordsListener {
    public static final String SELECTED_TEST_PDF = "SELECTED_TEST_PDF";
    public final TestOmrViewModel testOmrViewModel = new TestOmrViewModel();
    public TestSeriesModel testSeriesModel;
    public TestSeriesViewModel testSeriesViewModel;
    public CourseListBinding binding;
    public PlayBillingHelper playBillingHelper;
    public CustomPaymentViewModel customPaymentViewModel;
    // The series' test PDFs.
    public InstructorListAdapter recyclerAdapter;
    // The course whose series are listed (argument "courseid"), and the kind of series chosen.
    public String courseId;
    public String selectedType;
    public List<Map<String, Object>> records = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        playBillingHelper = new PlayBillingHelper(requireContext());
        if (getArguments() != null) courseId = getArguments().getString("courseid");
    }

    // The list's refresh layout (pulled down, it asks for the course's series again) and the frame beside it.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SwipeRefreshLayout swipeRefreshLayout = new SwipeRefreshLayout(requireContext());
        swipeRefreshLayout.setOnRefreshListener(new ActivityEventHandler(this, 18));
        FrameLayout root = new FrameLayout(requireContext());
        FrameLayout frameLayout = new FrameLayout(requireContext());
        root.addView(swipeRefreshLayout);
        root.addView(frameLayout);
        binding = new CourseListBinding(swipeRefreshLayout, frameLayout);
        return root;
    }

    @Override
    public void showRecords(List<Map<String, Object>> records) {
        this.records = records;
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);
    }

    // The sheet is up: the frame under it hides; it shows again when the sheet goes.
    @Override
    public void onFragmentCreated() {
        binding.frameLayout.setVisibility(View.GONE);
    }

    @Override
    public void onPaymentDismissed() {
        binding.frameLayout.setVisibility(View.VISIBLE);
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
        CustomPaymentListener.showResult(requireContext(), paid, message);
    }

    // The OMR screen shows the result of the test saved for it.
    public void showTestResult(TestPdfModel test) {
        prefs.edit().putString(SELECTED_TEST_PDF, new Gson().toJson(test)).apply();
        startActivity(new Intent(requireContext(), TestOmrMainActivity.class));
    }
}
