package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

import ui.DownloadHost;

/** Lists a video's download qualities. Its screen is not in this code. */
public class VideoDownloadActivity extends AppCompatActivity implements DownloadHost {
    public static final int REQUEST_CODE = 100;
}
