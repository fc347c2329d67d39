package app.bridge;

final class Encoder170 extends EmptyMessageEncoder {
    static final Encoder170 INSTANCE = new Encoder170();
}
