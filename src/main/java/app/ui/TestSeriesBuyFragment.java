package app.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import app.databinding.TestSeriesBuyBinding;

/** A test series' buy screen; its own screen is not in this code. */
public class TestSeriesBuyFragment extends BaseFragment {
    public Context activityContext;
    public TestSeriesModel testSeriesModel;
    public TestSeriesViewModel testSeriesViewModel;
    public TestSeriesBuyBinding binding;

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

    // The purchase goes through the app's payment sheet.
    public void startPurchase() {
        showPaymentSheet();
    }
}
