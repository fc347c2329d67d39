package com.google.crypto.tink.shaded.protobuf;

/** A telemetry message type, a key of app.bridge.EncoderRegistry. */
public final class m1_2 {
}
