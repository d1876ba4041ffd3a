package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Plays a video (extra "model", a CustomExoPlayerBundle). */
public class CustomExoPlayerActivity extends AppCompatActivity {
}
