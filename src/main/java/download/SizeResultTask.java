/*
 * Adds nothing to ContentLengthTask; the constructor passes the activity, length, download quality
 * and kind straight to the parent.
 */
package download;

import android.app.Activity;

import com.tornevo.core.model.VideoDownloadQuality;

import ui.ContentLengthTask;

/** ContentLengthTask for VideoDownloadActivity. */
public class SizeResultTask extends ContentLengthTask {
    public SizeResultTask(Activity activity, int length, VideoDownloadQuality quality, int kind) {
        super(activity, length, quality, kind);
    }
}
