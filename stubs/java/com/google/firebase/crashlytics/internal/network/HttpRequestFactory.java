package com.google.firebase.crashlytics.internal.network;

/**
 * Stands in for Crashlytics' HttpRequestFactory (not served): the settings call keeps it to build
 * its requests, which crash reporting (not rebuilt) never makes.
 */
public class HttpRequestFactory {
}
