package app.timing;

/** A proto int encoding under this name; EncodingMode holds the same constants. */
public enum RegistrationScope {
    DEFAULT
}
