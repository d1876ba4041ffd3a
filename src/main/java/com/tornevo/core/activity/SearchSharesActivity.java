package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The market's share search. */
public class SearchSharesActivity extends AppCompatActivity {
}
