package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.activity.OTPSignInActivity;
import com.tornevo.core.viewmodel.DashboardViewModel;

import app.databinding.PaymentDialogBinding;
import co.robin.owyfj.R;
import helpers.LoginManager;

/** The base of the app's screens: what they share. */
public class BaseFragment extends Fragment {
    public static final String LOGIN_PREFS = "login-check";
    // The app's own preferences: settings and the selections one screen hands to the next.
    public static final String APP_PREFS = "app_data";

    public Context context;
    public SharedPreferences prefs;
    public LoginManager loginManager;
    public String userId;
    public DashboardViewModel dashboardViewModel;
    // The dashboard view model under the name other screens read it by.
    public DashboardViewModel storeDataHelper;
    public BottomSheetDialog paymentSheet;
    public PaymentDialogBinding paymentsBinding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        prefs = context.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE);
        loginManager = new LoginManager(context);
        userId = loginManager.getUserId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        storeDataHelper = dashboardViewModel;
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

    // Builds the payment sheet once; its binding stays for the screen's later payment steps.
    public void preparePaymentSheet() {
        if (paymentSheet != null) return;
        paymentSheet = new BottomSheetDialog(requireContext());
        paymentsBinding = PaymentDialogBinding.bind(LayoutInflater.from(requireContext()).inflate(R.layout.payment_dialog, null, false));
        paymentSheet.setContentView(paymentsBinding.getRoot());
    }

    public void showPaymentSheet() {
        preparePaymentSheet();
        paymentSheet.show();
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
}
