package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Shows an image full screen (extra "image"). */
public class FullImageViewActivity extends AppCompatActivity {
}
