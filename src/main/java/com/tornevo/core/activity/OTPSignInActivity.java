package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.AuthViewModel;

import app.databinding.OtpSignInBinding;
import app.listeners.OtpSignInClickListener;
import co.robin.owyfj.R;

/**
 * Sign-in by phone: asks the app's server for an OTP, or moves on to the sign-in screen. Sign-in
 * itself is a service not rebuilt here.
 */
public class OTPSignInActivity extends AppCompatActivity {
    public OtpSignInBinding binding;
    public AuthViewModel authViewModel;
    public ProgressDialog progressDialog;
    public String phoneNumber;
    public boolean isPhoneSubmitted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_otp_sign_in, null, false);
        binding = new OtpSignInBinding(view, (EditText) view.findViewById(R.id.phone_field));
        setContentView(binding.root);
        authViewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        progressDialog = new ProgressDialog(this);
        view.findViewById(R.id.send_otp).setOnClickListener(new OtpSignInClickListener(this, 0));
        view.findViewById(R.id.sign_in).setOnClickListener(new OtpSignInClickListener(this, 1));
    }

    // The server's answer to the OTP request closes the "Sending OTP..." dialog.
    public void onOtpRequested(boolean sent) {
        progressDialog.dismiss();
        Toast.makeText(this, sent ? getString(R.string.otp_sent, phoneNumber) : getString(R.string.otp_not_sent), Toast.LENGTH_SHORT).show();
    }
}
