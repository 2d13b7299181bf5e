package app.analytics;

/**
 * Last fetch time of one container, in epoch milliseconds, overwritten on each success.
 */
public final class FetchTimestamp {
    public long timestamp;
}
