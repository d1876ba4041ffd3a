package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.QualityModel;

import app.databinding.WebViewPlayerBinding;
import app.ui.BaseFragment;
import ui.DownloadHost;

/** Streams a video in the quality saved under CURRENT_QUALITY and offers its downloads. Its screen is not in this code. */
public class NewStreamingActivity extends AppCompatActivity implements DownloadHost {
    public static final int REQUEST_CODE = 100;
    public SharedPreferences sharedPreferences;
    public QualityModel currentQuality;
    // The player layout (web_view_player), whose controls show once the content has loaded.
    public WebViewPlayerBinding binding;

    public static class QualityTypeToken extends TypeToken<QualityModel> {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = getSharedPreferences(BaseFragment.APP_PREFS, MODE_PRIVATE);
        binding = WebViewPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
    }
}
