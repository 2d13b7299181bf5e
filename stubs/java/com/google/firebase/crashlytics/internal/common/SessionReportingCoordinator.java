package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/**
 * Stands in for Crashlytics' SessionReportingCoordinator (not served): crash reporting is not
 * rebuilt, so there are never reports to send and sending completes at once.
 */
public class SessionReportingCoordinator {
    public Task<Void> sendReports(Executor reportSendCompleteExecutor, String sessionId) {
        return Tasks.forResult(null);
    }
}
