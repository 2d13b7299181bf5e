package app.web;

import app.analytics.AnalyticsTracker;

/**
 * Defers one AnalyticsTracker.record call until run() executes.
 */
public final class ToastTask2 implements Runnable {
    public final int variant;
    public final String message;
    public final int type;
    public final int duration;

    /**
     * The constructor takes type, message, duration, variant, but record receives type, duration,
     * message.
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
                AnalyticsTracker.record(this.type, this.duration, this.message);
                return;
            default:
                AnalyticsTracker.record(this.type, this.duration, this.message);
                return;
        }
    }
}
