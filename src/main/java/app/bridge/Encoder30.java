package app.bridge;

final class Encoder30 extends EmptyMessageEncoder {
    static final Encoder30 INSTANCE = new Encoder30();
}
