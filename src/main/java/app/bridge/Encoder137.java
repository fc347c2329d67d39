package app.bridge;

final class Encoder137 extends EmptyMessageEncoder {
    static final Encoder137 INSTANCE = new Encoder137();
}
