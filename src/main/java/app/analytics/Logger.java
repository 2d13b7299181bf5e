/*
 * Static helpers that write to the Android log at one priority each, all under one shared tag, so
 * filtering by that tag shows only these entries.
 */
package app.analytics;

import android.util.Log;

/**
 * The tag manager's log, written under the "GoogleTagManager" tag.
 */
public final class Logger {
    public static final String TAG = "GoogleTagManager";

    private Logger() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    /**
     * Log.e also writes the throwable's stack trace after the message.
     */
    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
