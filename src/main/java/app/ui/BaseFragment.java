package app.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.activity.OTPSignInActivity;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.viewmodel.DynamicLinkViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.model.DataResponse;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.PurchaseViewModel;

import app.databinding.BrokerIdBinding;
import app.databinding.LoadingLayoutBinding;
import app.dispatch.ActivityEventHandler;
import app.databinding.PaymentDialogBinding;
import app.listener.PaymentDiscountListener;
import app.payment.ui.PaymentDialogFragment;
import app.payment.ui.PlayBillingHelper;
import java.util.HashMap;
import java.util.Map;

import api.ApiClient;
import app.payment.ui.AppConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.logging.Logger;
import co.robin.owyfj.R;
import helpers.LoginManager;
import listener.CustomPaymentListener;

/** The base of the app's screens: what they share. */
public class BaseFragment extends Fragment {
    public static final String LOGIN_PREFS = "login-check";
    // The app's own preferences: settings and the selections one screen hands to the next.
    public static final String APP_PREFS = "app_data";

    public Context context;
    public FragmentActivity activity;
    public SharedPreferences prefs;
    public LoginManager loginManager;
    public String userId;
    public DashboardViewModel dashboardViewModel;
    // The dashboard view model under the name other screens read it by.
    public DashboardViewModel storeDataHelper;
    public BottomSheetDialog paymentSheet;
    public PaymentDialogBinding paymentsBinding;
    public PurchaseViewModel purchaseViewModel;
    // The broker-ID form, while a purchase through a broker is asked for.
    public BrokerIdBinding brokerBinding;
    // The screen's loader (AppUtils.createLoadingDialog).
    public ProgressDialog loadingDialog;
    // The content and progress bar of a screen that shows one while it loads.
    public LoadingLayoutBinding binding;
    // The link the screen shares, and what shares it (from this screen) once storage is granted:
    // the permission's answer goes to ActivityEventHandler's default case.
    public DynamicLinkModel dynamicLinkModel;
    public final DynamicLinkViewModel dynamicLinkViewModel = new DynamicLinkViewModel();
    public final Fragment commonParams = this;
    public final ActivityResultLauncher<String> storagePermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityEventHandler(this, 0));

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = requireActivity();
        prefs = context.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE);
        loginManager = new LoginManager(context);
        userId = loginManager.getUserId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        storeDataHelper = dashboardViewModel;
        purchaseViewModel = new ViewModelProvider(this).get(PurchaseViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screens that forbid screenshots mark their window secure.
        if (!canTakeScreenshot()) {
            requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    // Screenshots are allowed unless the ACTIVATE_SCREENSHOT setting turns the protection on.
    public boolean canTakeScreenshot() {
        return !prefs.getBoolean("ACTIVATE_SCREENSHOT", false);
    }

    // Opens the payment sheet for an item: this screen hears its steps, paymentListener how the payment ends.
    public void openPaymentSheet(DialogPaymentModel item, CustomPaymentListener paymentListener) {
        dismissPaymentSheet();
        paymentsBinding = PaymentDialogBinding.inflate(getLayoutInflater());
        PaymentDialogFragment paymentDialog = new PaymentDialogFragment(requireContext(), new PlayBillingHelper(requireContext()));
        paymentSheet = paymentDialog.sheet;
        paymentDialog.showPaymentDialog(paymentsBinding, item, new ViewModelProvider(this).get(CustomPaymentViewModel.class),
                (PaymentDiscountListener) this, paymentListener, null);
    }

    public void showPaymentSheet() {
        if (paymentSheet != null) paymentSheet.show();
    }

    public void dismissPaymentSheet() {
        if (paymentSheet != null) paymentSheet.dismiss();
    }

    // Ends the session (after the server answers 401): forgets the login and opens sign-in alone.
    public void logout() {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        activity.getSharedPreferences(LOGIN_PREFS, Context.MODE_PRIVATE).edit().clear().apply();
        Intent intent = new Intent(activity, OTPSignInActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    // Reloads the screen: its view is built again.
    public void refresh() {
        getParentFragmentManager().beginTransaction().detach(this).commitNow();
        getParentFragmentManager().beginTransaction().attach(this).commitNow();
    }

    // The tab settings are at hand, so a tabbed screen can build its tabs at once.
    public boolean hasTabsData() {
        return AppConfig.instance.isAppReady();
    }

    // The loader shows while the screen's tabs are prepared.
    public void prepareVodTabs() {
        if (loadingDialog != null && !loadingDialog.isShowing()) loadingDialog.show();
    }

    // The tabs are ready, or can't be had now: the loader goes.
    public void notifyTabsChanged() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    // Asks the server for a discount on the item; the offered discount goes to the listener, when there is one.
    public void requestDiscount(PaymentDiscountListener listener, String itemId, String itemType) {
        Map<String, String> body = new HashMap<>();
        body.put("item_id", itemId);
        body.put("item_type", itemType);
        body.put("user_id", userId);
        ApiClient.getInstance().getApiService().requestDiscount(body).enqueue(new Callback<DataResponse<DiscountModel>>() {
            @Override
            public void onResponse(Call<DataResponse<DiscountModel>> call, Response<DataResponse<DiscountModel>> response) {
                DataResponse<DiscountModel> answer = response.body();
                if (listener != null && answer != null && answer.getData() != null) listener.onDiscountSelected(answer.getData());
            }

            @Override
            public void onFailure(Call<DataResponse<DiscountModel>> call, Throwable t) {
                Logger.error(t);
            }
        });
    }
}
