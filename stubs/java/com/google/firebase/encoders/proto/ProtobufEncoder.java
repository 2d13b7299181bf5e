package com.google.firebase.encoders.proto;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Stands in for Firebase's ProtobufEncoder (not served): writes an object as a protocol buffer.
 * The only objects it gets are delivery-metrics events, which are not rebuilt, so it writes
 * nothing.
 */
public class ProtobufEncoder {
    public void encode(Object value, OutputStream outputStream) throws IOException {
    }
}
