package app.interfaces;

import java.io.File;

/** Follows a PDF's download: its progress, the finished file, or the failure. */
public interface PdfLoadListener {
    void onProgress(int progress, int max);

    void onFileReady(String dataSource, File file);

    void onFailure(Exception e);
}
