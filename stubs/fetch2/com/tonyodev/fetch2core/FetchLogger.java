// Stand-in for fetch2's FetchLogger (library not served): logs a download's errors.
package com.tonyodev.fetch2core;

import android.util.Log;

public class FetchLogger {
    private final String tag;

    public FetchLogger(String tag) {
        this.tag = tag;
    }

    public void error(String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
