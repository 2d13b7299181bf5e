package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/**
 * Stands in for Crashlytics' CrashlyticsController (not served): crash reporting is not rebuilt,
 * so no app exception is logged and reports go through a coordinator that has none to send.
 */
public class CrashlyticsController {
    public final SessionReportingCoordinator reportingCoordinator = new SessionReportingCoordinator();
    public final Executor backgroundExecutor = Runnable::run;

    public Task<Void> logAnalyticsAppExceptionEvents() {
        return Tasks.forResult(null);
    }
}
