package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Shows an image full screen (extra "image"). Its screen is not in this code. */
public class FullImageViewActivity extends AppCompatActivity {
}
