package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Sign-in (extra "otp" when opened from the OTP screen); a stand-in, as sign-in is a service not rebuilt. */
public class SignInActivity extends AppCompatActivity {
}
