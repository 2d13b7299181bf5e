package com.google.firebase.messaging;

import com.google.firebase.encoders.proto.ProtobufEncoder;

/**
 * Stands in for Firebase Cloud Messaging's ProtoEncoderDoNotUse (not served): holds the encoder
 * for delivery-metrics events.
 */
public abstract class ProtoEncoderDoNotUse {
    public static final ProtobufEncoder ENCODER = new ProtobufEncoder();

    private ProtoEncoderDoNotUse() {
    }
}
