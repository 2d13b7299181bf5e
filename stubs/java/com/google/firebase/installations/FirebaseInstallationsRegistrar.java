package com.google.firebase.installations;

import com.google.firebase.components.ComponentContainer;

/**
 * Stands in for the Firebase Installations registrar (not served). Its component factory builds
 * nothing: installations are not rebuilt.
 */
public class FirebaseInstallationsRegistrar {
    public static Object createInstallations(ComponentContainer container) {
        return null;
    }
}
