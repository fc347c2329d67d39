/*
 * Modes given to ProtoFieldImpl with a field number; descriptors here all use DEFAULT.
 */
package app.codec;

public enum EncodingMode {
    DEFAULT,
    SIGNED,
    FIXED;

    EncodingMode() {
    }
}
