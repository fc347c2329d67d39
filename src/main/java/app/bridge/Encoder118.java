package app.bridge;

final class Encoder118 extends EmptyMessageEncoder {
    static final Encoder118 INSTANCE = new Encoder118();
}
