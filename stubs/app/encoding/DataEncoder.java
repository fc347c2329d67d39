// Stands in for firebase-encoders-json's DataEncoder: payload is the encoder builder (encoding.EncoderConfig) it encodes with.
package app.encoding;

public final class DataEncoder {
    public final Object payload;

    public DataEncoder(Object payload) {
        this.payload = payload;
    }
}
