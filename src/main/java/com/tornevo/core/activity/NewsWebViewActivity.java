package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** A news page ("url", "title"); its own screen is not in this code. */
public class NewsWebViewActivity extends AppCompatActivity {
}
