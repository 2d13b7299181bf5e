package com.google.firebase.platforminfo;

import java.util.Set;

/**
 * Stands in for Firebase's DefaultUserAgentPublisher (not served): joins the library versions
 * into one user-agent string, "name/version" separated by spaces.
 */
public class DefaultUserAgentPublisher {
    private final Set<LibraryVersion> infos;
    private final GlobalLibraryVersionRegistrar registrar;

    public DefaultUserAgentPublisher(Set<LibraryVersion> libraryVersions, GlobalLibraryVersionRegistrar registrar) {
        this.infos = libraryVersions;
        this.registrar = registrar;
    }

    public String getUserAgent() {
        StringBuilder sb = new StringBuilder();
        append(sb, infos);
        append(sb, registrar.getRegisteredVersions());
        return sb.toString();
    }

    private static void append(StringBuilder sb, Set<LibraryVersion> versions) {
        for (LibraryVersion version : versions) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(version.getLibraryName()).append('/').append(version.getVersion());
        }
    }
}
