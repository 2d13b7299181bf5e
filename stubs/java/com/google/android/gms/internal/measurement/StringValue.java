package com.google.android.gms.internal.measurement;

/**
 * Stands in for the measurement SDK's script runtime (play-services-measurement, not served): a
 * string value.
 */
public class StringValue implements Value {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public Boolean booleanValue() {
        return !value.isEmpty();
    }
}
