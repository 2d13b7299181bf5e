package com.google.android.gms.internal.measurement;

import java.util.List;

/**
 * Stands in for the measurement SDK's script runtime (play-services-measurement, not served): a
 * command of a script: its name and its argument values.
 */
public class CommandValue implements Value {
    public final String name;
    public final List<Value> arguments;

    public CommandValue(String name, List<Value> arguments) {
        this.name = name;
        this.arguments = arguments;
    }

    @Override
    public Boolean booleanValue() {
        return true;
    }
}
