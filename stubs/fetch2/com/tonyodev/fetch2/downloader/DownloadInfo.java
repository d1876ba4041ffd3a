// Stand-in for fetch2's sliced file downloader (library not served): the state one download's
// slices share while they run on their own threads.
package com.tonyodev.fetch2.downloader;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2core.Downloader;
import com.tonyodev.fetch2core.FetchLogger;
import com.tonyodev.fetch2core.ProgressListener;
import com.tonyodev.fetch2core.SliceInfo;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

public class DownloadInfo {
    public interface DownloadCallback {
        void onProgress(Download download, SliceInfo sliceInfo, long bytesPerSecond);
    }

    public final Object lock = new Object();
    public final Downloader client;
    public final ProgressListener outputWriter;
    public final DownloadCallback callback;
    public final String tempDirectory;
    public final boolean totalUnknown;
    public final long progressInterval;
    public final FetchLogger logger = new FetchLogger("FileDownloader");
    public final BooleanSupplier interruptMonitor = () -> this.interrupted || this.terminated;
    public volatile boolean interrupted;
    public volatile boolean terminated;
    public volatile long downloadedBytes;
    public volatile Exception error;
    private final Download download;
    private final long startNanos = System.nanoTime();
    private int slicesLeft;

    public DownloadInfo(Download download, Downloader client, ProgressListener outputWriter, DownloadCallback callback,
            String tempDirectory, long total, int sliceCount, long progressInterval) {
        this.download = download;
        this.client = client;
        this.outputWriter = outputWriter;
        this.callback = callback;
        this.tempDirectory = tempDirectory;
        this.totalUnknown = total < 1L;
        this.slicesLeft = sliceCount;
        this.progressInterval = progressInterval;
    }

    public Download getDownload() {
        return download;
    }

    /** Average speed since the download started. */
    public long getBytesPerSecond() {
        long millis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNanos);
        return downloadedBytes * 1000L / Math.max(millis, 1L);
    }

    /** Called once by each slice when it ends; the last one closes the output file. */
    public void onSliceDone() {
        synchronized (lock) {
            slicesLeft--;
            if (slicesLeft == 0 && outputWriter != null) {
                try {
                    outputWriter.close();
                } catch (IOException e) {
                    logger.error("FileDownloader", e);
                }
            }
        }
    }
}
