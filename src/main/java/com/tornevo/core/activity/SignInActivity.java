package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Sign-in (extra "otp" when opened from the OTP screen); a service not rebuilt, its screen is not in this code. */
public class SignInActivity extends AppCompatActivity {
}
