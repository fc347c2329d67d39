package camerapipe;

/** A telemetry message type, a key of app.bridge.EncoderRegistry. */
public final class Message92 {
}
