package com.tornevo.core.model;

/** A quality a video can be downloaded in; size is its file's length in bytes, -1 until looked up or when the server sends none. */
public class VideoDownloadQuality {
    public long size = -1;
}
