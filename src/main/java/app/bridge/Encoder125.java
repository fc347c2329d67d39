package app.bridge;

final class Encoder125 extends EmptyMessageEncoder {
    static final Encoder125 INSTANCE = new Encoder125();
}
