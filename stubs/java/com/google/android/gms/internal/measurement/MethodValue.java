package com.google.android.gms.internal.measurement;

import java.util.List;

import script.ScriptScope;

/**
 * Stands in for the measurement SDK's script runtime (play-services-measurement, not served): a
 * function value. Scripts do not run, so a call gives undefined.
 */
public class MethodValue implements Value, CallableValue {
    public final String name;

    public MethodValue(String name) {
        this.name = name;
    }

    @Override
    public Value call(ScriptScope scope, List<Value> arguments) {
        return Value.UNDEFINED;
    }

    @Override
    public Boolean booleanValue() {
        return true;
    }
}
