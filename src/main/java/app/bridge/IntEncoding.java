package app.bridge;

/** A proto int encoding under this name; EncodingMode holds the same constants. */
public enum IntEncoding {
    DEFAULT
}
