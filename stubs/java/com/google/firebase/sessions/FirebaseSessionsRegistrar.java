package com.google.firebase.sessions;

import com.google.firebase.components.ComponentContainer;

/**
 * Stands in for the Firebase Sessions registrar (not served). Its component factories build
 * nothing: sessions are not rebuilt.
 */
public class FirebaseSessionsRegistrar {
    public static Object createSessions(ComponentContainer container) {
        return null;
    }

    public static Object createSessionsSettings(ComponentContainer container) {
        return null;
    }
}
