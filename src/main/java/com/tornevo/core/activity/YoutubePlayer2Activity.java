package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Plays a YouTube video (extras "title", "url"). */
public class YoutubePlayer2Activity extends AppCompatActivity {
}
