package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Plays a video (extra "model", a CustomExoPlayerBundle). Its screen is not in this code. */
public class CustomExoPlayerActivity extends AppCompatActivity {
}
