/*
 * Inflates the sign-up layout, makes its root the content view and fills two spinners from
 * string-array resources, one for the dropdown and one for states. Only the dropdown spinner gets
 * a selection listener, which is handed this activity. The state spinner gets an adapter but no
 * listener in this class.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;

import app.databinding.SignUpBinding;
import app.listeners.OtpSignUpDropdownAdapter;
import app.listeners.OtpSignUpSpinnerAdapter;
import app.listeners.SpinnerSelectionListener;
import co.robin.owyfj.R;

/** Sign-up after an OTP sign-in, with a dropdown and a state to pick; each list's first row is its hint. */
public class NewOTPSignUpDropdownAcitivty extends AppCompatActivity {
    public SignUpBinding binding;
    public String selectedDropdownItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // It is inflated without a parent and then bound, so binding.root can be passed to
        // setContentView as is.
        binding = SignUpBinding.bind(getLayoutInflater().inflate(R.layout.activity_sign_up, null, false));
        setContentView(binding.root);
        // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList to give the
        // adapter a list it can resize.
        binding.dropdownSpinner.setAdapter(new OtpSignUpDropdownAdapter(this, new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.sign_up_dropdown)))));
        binding.dropdownSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));
        binding.stateSpinner.setAdapter(new OtpSignUpSpinnerAdapter(this, new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.sign_up_states)))));
    }
}
