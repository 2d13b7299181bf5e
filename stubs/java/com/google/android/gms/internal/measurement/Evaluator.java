package com.google.android.gms.internal.measurement;

import script.ScriptScope;

/**
 * Stands in for the measurement SDK's script runtime (play-services-measurement, not served): turns
 * a script value into its result in a scope.
 */
public interface Evaluator {
    Value evaluate(ScriptScope scope, Value value);
}
