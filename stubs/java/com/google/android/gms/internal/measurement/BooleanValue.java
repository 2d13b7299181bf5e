package com.google.android.gms.internal.measurement;

/**
 * Stands in for the measurement SDK's script runtime (play-services-measurement, not served): a
 * boolean value; null stands for an unset boolean.
 */
public class BooleanValue implements Value {
    public final Boolean value;

    public BooleanValue(Boolean value) {
        this.value = value;
    }

    @Override
    public Boolean booleanValue() {
        return value;
    }
}
