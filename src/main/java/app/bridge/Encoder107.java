package app.bridge;

final class Encoder107 extends EmptyMessageEncoder {
    static final Encoder107 INSTANCE = new Encoder107();
}
