package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the measurement SDK's script runtime (play-services-measurement, not served): an
 * object value, a map from property names to values.
 */
public class ObjectValue implements Value {
    public final Map<String, Value> properties = new HashMap<>();

    public void put(String key, Value value) {
        properties.put(key, value);
    }

    @Override
    public Boolean booleanValue() {
        return true;
    }
}
