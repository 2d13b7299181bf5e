package com.google.android.gms.internal.measurement;

import java.util.List;

import script.ScriptScope;

/**
 * Stands in for the measurement SDK's script runtime (play-services-measurement, not served):
 * something a script can call with a list of argument values.
 */
public interface CallableValue {
    Value call(ScriptScope scope, List<Value> arguments);
}
