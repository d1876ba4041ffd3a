package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Plays a YouTube video (extras "title", "url"). Its screen is not in this code. */
public class YoutubePlayer2Activity extends AppCompatActivity {
}
