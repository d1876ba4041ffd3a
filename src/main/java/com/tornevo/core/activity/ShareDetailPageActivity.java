package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** A share's details ("TICKER_ID"). */
public class ShareDetailPageActivity extends AppCompatActivity {
}
