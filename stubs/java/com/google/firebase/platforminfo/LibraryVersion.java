package com.google.firebase.platforminfo;

/**
 * Stands in for Firebase's LibraryVersion (not served): one library name and its version, as
 * reported in the user agent.
 */
public class LibraryVersion {
    private final String libraryName;
    private final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }

    public String getLibraryName() {
        return libraryName;
    }

    public String getVersion() {
        return version;
    }
}
