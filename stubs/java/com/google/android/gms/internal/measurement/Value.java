package com.google.android.gms.internal.measurement;

/**
 * Stands in for the measurement SDK's script runtime (play-services-measurement, not served): one
 * value of a tag script. Analytics collection is not rebuilt, so no script runs.
 */
public interface Value {
    Value NULL = new ConstantValue(false);
    Value UNDEFINED = new ConstantValue(false);
    Value EMPTY_STRING = new StringValue("");

    /** The value read as a condition, or null when it has no truth value of its own. */
    Boolean booleanValue();
}
