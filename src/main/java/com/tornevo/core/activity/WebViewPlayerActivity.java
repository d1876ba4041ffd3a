package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.WebViewPlayerBinding;
import ui.DownloadHost;

/** Plays a video in a web view and offers its downloads. */
public class WebViewPlayerActivity extends AppCompatActivity implements DownloadHost {
    public static final int REQUEST_CODE = 100;
    // The player layout (web_view_player): a PDF's loading progress, then its pages and controls.
    public WebViewPlayerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WebViewPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
    }
}
