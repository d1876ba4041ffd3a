/*
 * Ties ContentLengthTask to NewStreamingActivity; running it writes the looked-up length into the
 * quality's size.
 */
package ui;

import com.tornevo.core.activity.NewStreamingActivity;
import com.tornevo.core.model.VideoDownloadQuality;

/** ContentLengthTask for NewStreamingActivity. */
public class QualitySizeTask extends ContentLengthTask {
    public QualitySizeTask(long length, VideoDownloadQuality quality, NewStreamingActivity activity) {
        super(length, quality, activity, 0);
    }
}
