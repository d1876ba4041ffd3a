package app.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

import app.adapter.TestSeriesListAdapter;
import app.databinding.TestSeriesBuyBinding;

/** A test series' buy screen; its own screen is not in this code. */
public class TestSeriesBuyFragment extends BaseFragment {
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

    // The purchase goes through the app's payment sheet.
    public void startPurchase() {
        showPaymentSheet();
    }

    // The server's records as test series.
    public List<TestSeriesModel> toItems(List<Map<String, Object>> records) {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(records), new TypeToken<List<TestSeriesModel>>() { }.getType());
    }
}
