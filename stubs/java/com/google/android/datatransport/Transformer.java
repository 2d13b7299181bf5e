package com.google.android.datatransport;

/**
 * Stands in for Google Data Transport's Transformer (not served): turns an event into the payload
 * a transport sends.
 */
public interface Transformer<T, U> {
    U apply(T input);
}
