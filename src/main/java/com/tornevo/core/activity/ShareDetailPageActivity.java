package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** A share's details ("TICKER_ID"); its own screen is not in this code. */
public class ShareDetailPageActivity extends AppCompatActivity {
}
