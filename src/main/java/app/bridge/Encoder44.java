package app.bridge;

final class Encoder44 extends EmptyMessageEncoder {
    static final Encoder44 INSTANCE = new Encoder44();
}
