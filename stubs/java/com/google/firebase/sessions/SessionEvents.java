package com.google.firebase.sessions;

import com.google.firebase.encoders.DataEncoder;

/**
 * Stands in for Firebase Sessions' SessionEvents (not served): holds the encoder that writes a
 * session event as JSON. Sessions are not rebuilt, so every event encodes as an empty object.
 */
public final class SessionEvents {
    public static final DataEncoder SESSION_EVENT_ENCODER = o -> "{}";

    private SessionEvents() {
    }
}
