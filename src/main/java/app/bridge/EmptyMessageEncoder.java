package app.bridge;

import encoders.Handler2;

/**
 * The encoder of a telemetry message type that has no fields: it writes nothing. Each EncoderN
 * that EncoderRegistry registers is a singleton of its own subclass, keyed to its message type.
 */
abstract class EmptyMessageEncoder implements Handler2 {
    @Override
    public void encode(Object value, Object context) {
    }
}
