// Stand-in for fetch2's FileSlice (library not served): one byte range of a download fetched on
// its own, and how much of it is done.
package com.tonyodev.fetch2core;

public class FileSlice {
    public final int id;
    public final int position;
    public final long startBytes;
    public final long endBytes;
    public long downloaded;

    public FileSlice(int id, int position, long startBytes, long endBytes, long downloaded) {
        this.id = id;
        this.position = position;
        this.startBytes = startBytes;
        this.endBytes = endBytes;
        this.downloaded = downloaded;
    }

    @Override
    public String toString() {
        return "FileSlice(id=" + id + ", position=" + position + ", startBytes=" + startBytes
                + ", endBytes=" + endBytes + ", downloaded=" + downloaded + ")";
    }
}
