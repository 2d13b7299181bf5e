package com.google.android.gms.internal.measurement;

/**
 * Stands in for the measurement SDK's script runtime (play-services-measurement, not served): a
 * control signal (break, continue, return) rather than a plain value.
 */
public class ControlValue implements Value {
    public final String signal;

    public ControlValue(String signal) {
        this.signal = signal;
    }

    @Override
    public Boolean booleanValue() {
        return null;
    }
}
