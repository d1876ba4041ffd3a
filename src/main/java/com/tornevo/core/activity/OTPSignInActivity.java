package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The sign-in screen; sign-in is a service not rebuilt here, and its screen is not in this code. */
public class OTPSignInActivity extends AppCompatActivity {
}
