/*
 * Sends a password change through LoginViewModel, using the user id that BaseFragment read in
 * onAttach, and reports the outcome with a long toast. The password fields and resetMode are set
 * from outside before changePassword is called; confirmPassword is never sent.
 */
package app.ui;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.DataResponse;
import com.tornevo.core.viewmodel.LoginViewModel;

import java.util.Map;

import app.databinding.ChangePasswordBinding;
import co.robin.owyfj.R;
import helpers.ToastUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Changes the user's password (or, in reset mode, sets a new one). */
public class ChangePasswordFragment extends BaseFragment {
    public ChangePasswordBinding binding;
    public LoginViewModel loginViewModel;
    public String oldPassword;
    public String newPassword;
    public String confirmPassword;
    public boolean resetMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the base view models exist too; this one is scoped to this
        // fragment.
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
    }

    public void changePassword() {
        // In reset mode the old password is sent as an empty string, whatever oldPassword holds.
        loginViewModel.changePassword(userId, resetMode ? "" : oldPassword, newPassword, new Callback<DataResponse<Map<String, Object>>>() {
            @Override
            public void onResponse(Call<DataResponse<Map<String, Object>>> call, Response<DataResponse<Map<String, Object>>> response) {
                // Any non-2xx status shows the same message as a network failure.
                ToastUtils.showToast(activity, response.isSuccessful() ? R.string.password_changed : R.string.no_response_from_server, activity, Toast.LENGTH_LONG);
            }

            @Override
            public void onFailure(Call<DataResponse<Map<String, Object>>> call, Throwable t) {
                ToastUtils.showToast(activity, R.string.no_response_from_server, activity, Toast.LENGTH_LONG);
            }
        });
    }
}
