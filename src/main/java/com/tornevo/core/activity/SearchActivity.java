package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The app's search ("showOnlyFolder", "ScreenName"); its own screen is not in this code. */
public class SearchActivity extends AppCompatActivity {
}
