package app.bridge;

final class Encoder112 extends EmptyMessageEncoder {
    static final Encoder112 INSTANCE = new Encoder112();
}
