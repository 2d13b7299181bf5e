package com.google.android.gms.internal.measurement;

/**
 * Stands in for the measurement SDK's script runtime (play-services-measurement, not served): a
 * number value; null stands for an unset number.
 */
public class NumberValue implements Value {
    public final Double value;

    public NumberValue(Double value) {
        this.value = value;
    }

    @Override
    public Boolean booleanValue() {
        return value != null && value != 0.0 && !value.isNaN();
    }
}
