package app.codec;

/** The kinds of events the barcode logger logs. */
public enum LogEventKey {
    ON_DEVICE_BARCODE_DETECT,
    ON_DEVICE_BARCODE_LOAD
}
