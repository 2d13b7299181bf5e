package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

/**
 * Stands in for Crashlytics' AnalyticsEventLogger (not served): passes a Crashlytics event on to
 * analytics.
 */
public interface AnalyticsEventLogger {
    void logEvent(String name, Bundle params);
}
