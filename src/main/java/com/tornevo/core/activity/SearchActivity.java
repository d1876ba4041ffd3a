package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The app's search ("showOnlyFolder", "ScreenName"). */
public class SearchActivity extends AppCompatActivity {
}
