package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The market's share search; its own screen is not in this code. */
public class SearchSharesActivity extends AppCompatActivity {
}
