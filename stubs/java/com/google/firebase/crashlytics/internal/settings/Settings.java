package com.google.firebase.crashlytics.internal.settings;

/**
 * Stands in for Crashlytics' Settings (not served): the app settings fetched from the server.
 * Crash reporting is not rebuilt, so no setting is read from it.
 */
public class Settings {
}
