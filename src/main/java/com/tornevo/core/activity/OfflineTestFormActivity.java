package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The offline test's form, for the test series kept by TestSeriesViewModel. */
public class OfflineTestFormActivity extends AppCompatActivity {
}
