package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Sign-in (extra "otp" when opened from the OTP screen). */
public class SignInActivity extends AppCompatActivity {
}
