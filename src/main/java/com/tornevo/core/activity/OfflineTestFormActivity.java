package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The offline test's form, for the test series kept by TestSeriesViewModel; its own screen is not in this code. */
public class OfflineTestFormActivity extends AppCompatActivity {
}
