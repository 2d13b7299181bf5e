package com.google.android.gms.internal.measurement;

import java.util.Iterator;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Stands in for the measurement SDK's script runtime (play-services-measurement, not served): an
 * array value. Indices may have gaps, which read as undefined.
 */
public class ArrayValue implements Value {
    private final SortedMap<Integer, Value> elements = new TreeMap<>();
    private int length;

    public int length() {
        return length;
    }

    public boolean has(int index) {
        return elements.containsKey(index);
    }

    public Value get(int index) {
        Value value = elements.get(index);
        return value == null ? Value.UNDEFINED : value;
    }

    public void set(int index, Value value) {
        elements.put(index, value);
        length = Math.max(length, index + 1);
    }

    /** The indices that hold a value, in ascending order. */
    public Iterator<Integer> indices() {
        return elements.keySet().iterator();
    }

    @Override
    public Boolean booleanValue() {
        return true;
    }
}
