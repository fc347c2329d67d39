package com.google.android.gms.internal.measurement;

/** A telemetry message type, a key of app.bridge.EncoderRegistry. */
public final class hg {
}
