// Stand-in for fetch2's output writer (library not served): writes downloaded bytes into the
// target file at the offset it is set to.
package com.tonyodev.fetch2core;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class ProgressListener {
    private final RandomAccessFile file;

    public ProgressListener(File file) throws IOException {
        this.file = new RandomAccessFile(file, "rw");
    }

    public void setOffset(long offset) throws IOException {
        file.seek(offset);
    }

    public void write(byte[] buffer, int length) throws IOException {
        file.write(buffer, 0, length);
    }

    public void close() throws IOException {
        file.close();
    }
}
