package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ExoPlayer;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.core.model.HlsLinkModel;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.ActivityEventHandler;

/**
 * A live class's stream in the quality chosen from its spinner (qualities holds each quality's
 * link, in the spinner's order).
 */
public class ExoLiveActivity extends AppCompatActivity {
    public final List<HlsLinkModel> qualities = new ArrayList<>();
    public MaterialSpinner qualitySpinner;
    public ExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        qualitySpinner = new MaterialSpinner(this);
        qualitySpinner.setOnItemSelectedListener(new ActivityEventHandler(this, 4));
        setContentView(qualitySpinner);
    }

    public String getQuality(int position) {
        return qualities.get(position).getUrl();
    }

    // The stream goes on from where the old quality was.
    public void changeQuality(String url) {
        if (player == null) player = new ExoPlayer.Builder(this).build();
        long position = player.getCurrentPosition();
        player.setMediaItem(MediaItem.fromUri(url), position);
        player.prepare();
        player.play();
    }
}
