/*
 * Holds a lock object, a refresh interval that defaults to 60 seconds, and the last fetch time.
 */
package app.analytics;

public final class FetchSettings {
    public final Object lock = new Object();

    public double refreshIntervalSeconds = 60.0;
    public long lastFetchTime;
}
