package app.web;

import app.analytics.AnalyticsTracker;

/**
 * Defers one AnalyticsTracker.trackCollect call until run() executes.
 */
public final class ToastTask2 implements Runnable {
    public final int variant;
    public final String message;
    public final int type;
    public final int duration;

    /**
     * The constructor takes type, message, duration, variant, but trackCollect receives duration,
     * type, message.
     */
    public ToastTask2(int type, String message, int duration, int variant) {
        this.variant = variant;
        this.message = message;
        this.type = type;
        this.duration = duration;
    }

    @Override
    public final void run() {
        // Both branches make the same call, so the variant value never changes the outcome.
        switch (this.variant) {
            case 0:
                AnalyticsTracker.trackCollect(this.duration, this.type, this.message);
                return;
            default:
                AnalyticsTracker.trackCollect(this.duration, this.type, this.message);
                return;
        }
    }
}
