package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.tornevo.core.model.HlsLinkModel;
import com.tornevo.core.model.VideoDownloadQuality;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import app.logging.Logger;
import ui.ContentLengthTask;
import ui.DownloadHost;

/**
 * Streams a video (the recorded one saved under SELECTED_RECORD_VIDEO) at the quality chosen from
 * qualityLabels (qualityUrls holds the link of each, in the same order) and offers its downloads.
 */
public class StreamingActivity extends AppCompatActivity implements DownloadHost {
    public final List<String> qualityLabels = new ArrayList<>();
    public final List<HlsLinkModel> qualityUrls = new ArrayList<>();
    public ExoPlayer player;

    // Looks up the file's length off the main thread and hands it to the quality on the UI thread.
    public static void fetchDownloadSize(StreamingActivity activity, String url, VideoDownloadQuality quality) {
        new Thread(() -> {
            try {
                URLConnection connection = new URL(url).openConnection();
                connection.connect();
                activity.runOnUiThread(new ContentLengthTask(activity, connection.getContentLength(), quality, 4));
            } catch (IOException e) {
                Logger.error(e);
            }
        }).start();
    }

    // keepPosition: the new stream goes on from where the old one was.
    public void playUrl(String url, boolean keepPosition) {
        if (player == null) player = new ExoPlayer.Builder(this).build();
        long position = keepPosition ? player.getCurrentPosition() : 0;
        player.setMediaItem(MediaItem.fromUri(url), position);
        player.prepare();
        player.play();
    }
}
