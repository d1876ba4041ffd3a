/*
 * Sends profile edits through LoginViewModel and reports the outcome in its listener callbacks:
 * updateProfile shows a loading dialog, then onOtpSent or onProfileUpdated dismiss it and toast
 * the result, while onOtpVerified only toasts. The loading dialog is made in onCreate, so
 * updateProfile must not run before it.
 */
package app.ui;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.LoginViewModel;

import app.databinding.LoginBinding;
import app.databinding.ProfileBinding;
import app.listener.ProfileListener;
import app.utils.AppUtils;
import co.robin.owyfj.R;

/** The user's profile: name and phone (a new phone is confirmed by OTP). */
public class ProfileFragment extends BaseFragment implements ProfileListener {
    public ProfileBinding binding;
    public LoginViewModel loginViewModel;
    public LoginBinding loginModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        loadingDialog = AppUtils.createLoadingDialog(requireActivity());
    }

    public void showLoading() {
        loadingDialog.show();
    }

    public void updateProfile() {
        showLoading();
        // Both inputs are trimmed, so a name of only spaces goes as an empty string; userId is the
        // inherited field.
        loginViewModel.updateProfile(userId, binding.nameInput.getText().toString().trim(), binding.phoneInput.getText().toString().trim(), this);
    }

    @Override
    public void onOtpSent(boolean sent) {
        loadingDialog.dismiss();
        Toast.makeText(requireContext(), sent ? R.string.otp_sent_to_phone : R.string.no_response_from_server, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onProfileUpdated(boolean saved) {
        loadingDialog.dismiss();
        Toast.makeText(requireContext(), saved ? R.string.profile_saved : R.string.no_response_from_server, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onOtpVerified(boolean verified) {
        // No dismiss here: the OTP check leaves the loading dialog as it is.
        Toast.makeText(requireContext(), verified ? R.string.otp_verified : R.string.invalid_otp, Toast.LENGTH_SHORT).show();
    }
}
