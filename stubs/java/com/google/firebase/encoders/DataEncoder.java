package com.google.firebase.encoders;

/**
 * Stands in for Firebase's DataEncoder (not served): writes an object out as text.
 */
public interface DataEncoder {
    String encode(Object o);
}
