package androidx.datastore.preferences.protobuf;

/** A telemetry message type, a key of app.bridge.EncoderRegistry. */
public final class p1_2 {
}
