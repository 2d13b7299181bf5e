package com.google.firebase.crashlytics.internal.common;

/**
 * Stands in for Crashlytics' InstallIdProvider (not served): hands out the install ids sent with
 * each settings request.
 */
public interface InstallIdProvider {
    InstallIds getInstallIds();

    final class InstallIds {
        private final String crashlyticsInstallId;

        public InstallIds(String crashlyticsInstallId) {
            this.crashlyticsInstallId = crashlyticsInstallId;
        }

        public String getCrashlyticsInstallId() {
            return crashlyticsInstallId;
        }
    }
}
