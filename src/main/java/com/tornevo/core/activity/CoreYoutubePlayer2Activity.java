package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

import ui.DownloadHost;

/** Plays a YouTube class and offers its downloads. */
public class CoreYoutubePlayer2Activity extends AppCompatActivity implements DownloadHost {
    public static final int REQUEST_CODE = 100;
}
