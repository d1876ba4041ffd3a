package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.model.VideoDownloadQuality;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

import app.logging.Logger;
import ui.ContentLengthTask;
import ui.DownloadHost;

/** Streams a video (the recorded one saved under SELECTED_RECORD_VIDEO) and offers its downloads. Its screen is not in this code. */
public class StreamingActivity extends AppCompatActivity implements DownloadHost {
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
}
