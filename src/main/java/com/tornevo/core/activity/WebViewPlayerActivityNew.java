package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

import ui.DownloadHost;

/** Plays a video in a web view (newer layout) and offers its downloads. Its screen is not in this code. */
public class WebViewPlayerActivityNew extends AppCompatActivity implements DownloadHost {
    public static final int REQUEST_CODE = 100;
}
