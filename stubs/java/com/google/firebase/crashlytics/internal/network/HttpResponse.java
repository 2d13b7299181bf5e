package com.google.firebase.crashlytics.internal.network;

/**
 * Stands in for Crashlytics' HttpResponse (not served): a status code and a body.
 */
public class HttpResponse {
    private final int code;
    private final String body;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }

    public int code() {
        return code;
    }

    public String body() {
        return body;
    }
}
