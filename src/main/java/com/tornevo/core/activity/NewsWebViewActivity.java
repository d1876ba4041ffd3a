package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** A news page ("url", "title"). */
public class NewsWebViewActivity extends AppCompatActivity {
}
