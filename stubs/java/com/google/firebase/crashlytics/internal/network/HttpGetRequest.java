package com.google.firebase.crashlytics.internal.network;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for Crashlytics' HttpGetRequest (not served): collects the headers of a settings
 * request. Crash reporting is not rebuilt, so it is never sent.
 */
public class HttpGetRequest {
    private final Map<String, String> headers = new HashMap<>();

    public HttpGetRequest header(String name, String value) {
        headers.put(name, value);
        return this;
    }
}
