package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** All trending market news; its own screen is not in this code. */
public class TrendingNewsListActivity extends AppCompatActivity {
}
