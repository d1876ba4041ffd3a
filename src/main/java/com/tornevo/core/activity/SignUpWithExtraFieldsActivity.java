/*
 * A sign-up screen that binds activity_sign_up, hides the dropdown spinner and fills the state
 * spinner from the sign_up_states array.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;

import app.databinding.SignUpBinding;
import app.listeners.SignUpSpinnerAdapter;
import co.robin.owyfj.R;

/** Sign-up with extra fields: the state to pick, its first row the hint. */
public class SignUpWithExtraFieldsActivity extends AppCompatActivity {
    public SignUpBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SignUpBinding.bind(getLayoutInflater().inflate(R.layout.activity_sign_up, null, false));
        setContentView(binding.root);
        // GONE rather than INVISIBLE, so the spinner also takes no space in the layout.
        binding.dropdownSpinner.setVisibility(View.GONE);
        // The array is copied into an ArrayList, which can grow or shrink, unlike the fixed-size
        // list Arrays.asList returns.
        binding.stateSpinner.setAdapter(new SignUpSpinnerAdapter(this, new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.sign_up_states)))));
    }
}
