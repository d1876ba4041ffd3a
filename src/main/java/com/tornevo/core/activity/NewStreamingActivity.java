package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.jaredrummler.materialspinner.MaterialSpinner;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.QualityModel;

import java.util.ArrayList;
import java.util.List;

import app.databinding.WebViewPlayerBinding;
import app.dispatch.ActivityEventHandler;
import app.ui.BaseFragment;
import ui.DownloadHost;

/** Streams a video in the quality saved under CURRENT_QUALITY and offers its downloads. */
public class NewStreamingActivity extends AppCompatActivity implements DownloadHost {
    public static final int REQUEST_CODE = 100;
    public SharedPreferences sharedPreferences;
    public QualityModel currentQuality;
    // The player layout (web_view_player), whose controls show once the content has loaded.
    public WebViewPlayerBinding binding;
    // The quality labels of the spinner; "Low Quality" plays url, the others url2 (extras "url", "url2").
    public final List<String> videoQualities = new ArrayList<>();
    public String url;
    public String url2;
    public MaterialSpinner qualitySpinner;
    public ExoPlayer player;

    public static class QualityTypeToken extends TypeToken<QualityModel> {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = getSharedPreferences(BaseFragment.APP_PREFS, MODE_PRIVATE);
        binding = WebViewPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        url = getIntent().getStringExtra("url");
        url2 = getIntent().getStringExtra("url2");
        qualitySpinner = new MaterialSpinner(this);
        qualitySpinner.setOnItemSelectedListener(new ActivityEventHandler(this, 0));
        ((ViewGroup) binding.root).addView(qualitySpinner);
    }

    // keepPosition: the new stream goes on from where the old one was.
    public void playVideo(String url, boolean keepPosition) {
        if (player == null) player = new ExoPlayer.Builder(this).build();
        long position = keepPosition ? player.getCurrentPosition() : 0;
        player.setMediaItem(MediaItem.fromUri(url), position);
        player.prepare();
        player.play();
    }
}
