// Stand-in for fetch2's download helpers (library not served): slice requests and slice files.
package com.tonyodev.fetch2.helper;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2core.Downloader;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class FileDownloadUtils {
    private FileDownloadUtils() {
    }

    /** A GET of the download's URL from rangeStart to its end, for one numbered slice. */
    public static Downloader.ServerRequest createRequest(Download download, long rangeStart, int segment) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Range", "bytes=" + rangeStart + "-");
        return new Downloader.ServerRequest(download.getId(), download.getUrl(), headers, segment);
    }

    /** The file in tempDirectory where a slice keeps its downloaded byte count. */
    public static String getSliceFilePath(int id, int position, String tempDirectory) {
        return tempDirectory + File.separator + id + "." + position + ".data";
    }
}
