package app.logging;

import android.util.Log;

/** The app's debug log. */
public class Logger {
    private static final String TAG = "App";

    public static void log(String format, Object... args) {
        // With no arguments the format is logged unformatted, so a stray % in a plain message
        // cannot make String.format throw.
        Log.d(TAG, args.length == 0 ? format : String.format(format, args));
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(Throwable error) {
        // String.valueOf turns a null message into the text "null".
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }
}
