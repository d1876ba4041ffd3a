// Stand-in for fetch2's file helpers (library not served).
package com.tonyodev.fetch2core;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class FileUtils {
    private FileUtils() {
    }

    /** The file at path, created (with its folders) when missing. */
    public static File getFile(String path) throws IOException {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs() && !parent.exists()) {
            throw new IOException("cannot create " + parent);
        }
        if (!file.exists() && !file.createNewFile() && !file.exists()) {
            throw new IOException("cannot create " + file);
        }
        return file;
    }

    /** Whether intervalMillis have passed between two System.nanoTime() readings. */
    public static boolean hasIntervalPassed(long startNanos, long nowNanos, long intervalMillis) {
        return TimeUnit.NANOSECONDS.toMillis(nowNanos - startNanos) >= intervalMillis;
    }
}
