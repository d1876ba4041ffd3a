package ui;

import android.app.Activity;

import com.tornevo.core.model.VideoDownloadQuality;

/** Run on the screen's UI thread: gives the quality the download size looked up for it. */
public class ContentLengthTask implements Runnable {
    public final long length;
    public final VideoDownloadQuality quality;

    public ContentLengthTask(Activity activity, long length, VideoDownloadQuality quality, int kind) {
        this.length = length;
        this.quality = quality;
    }

    public ContentLengthTask(long length, VideoDownloadQuality quality, Activity activity, int kind) {
        this(activity, length, quality, kind);
    }

    @Override
    public void run() {
        quality.size = length;
    }
}
