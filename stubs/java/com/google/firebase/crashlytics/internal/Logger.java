package com.google.firebase.crashlytics.internal;

import android.util.Log;

/**
 * Stands in for Crashlytics' Logger (not served): writes to logcat under the "FirebaseCrashlytics"
 * tag, at or above the level that Log.isLoggable allows.
 */
public class Logger {
    public static final String TAG = "FirebaseCrashlytics";
    private static final Logger DEFAULT_LOGGER = new Logger();

    public static Logger getLogger() {
        return DEFAULT_LOGGER;
    }

    public boolean canLog(int level) {
        return level >= Log.INFO || Log.isLoggable(TAG, level);
    }

    public void v(String text) {
        if (canLog(Log.VERBOSE)) {
            Log.v(TAG, text);
        }
    }

    public void e(String text, Throwable throwable) {
        if (canLog(Log.ERROR)) {
            Log.e(TAG, text, throwable);
        }
    }
}
