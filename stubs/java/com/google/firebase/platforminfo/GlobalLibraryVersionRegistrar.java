package com.google.firebase.platforminfo;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stands in for Firebase's GlobalLibraryVersionRegistrar (not served): the process-wide set of
 * library versions registered at run time.
 */
public class GlobalLibraryVersionRegistrar {
    public static volatile GlobalLibraryVersionRegistrar INSTANCE;

    private final Set<LibraryVersion> infos = new HashSet<>();

    public void registerVersion(String sdkName, String version) {
        synchronized (infos) {
            infos.add(new LibraryVersion(sdkName, version));
        }
    }

    public Set<LibraryVersion> getRegisteredVersions() {
        synchronized (infos) {
            return Collections.unmodifiableSet(new HashSet<>(infos));
        }
    }
}
