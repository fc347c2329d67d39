package app.bridge;

final class Encoder10 extends EmptyMessageEncoder {
    static final Encoder10 INSTANCE = new Encoder10();
}
