package app.bridge;

final class Encoder115 extends EmptyMessageEncoder {
    static final Encoder115 INSTANCE = new Encoder115();
}
