package com.google.android.gms.internal.measurement;

/**
 * Stands in for the measurement SDK's script runtime (play-services-measurement, not served): a
 * value that holds nothing, such as null or undefined.
 */
final class ConstantValue implements Value {
    private final Boolean truth;

    ConstantValue(Boolean truth) {
        this.truth = truth;
    }

    @Override
    public Boolean booleanValue() {
        return truth;
    }
}
