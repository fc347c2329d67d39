package app.bridge;

final class Encoder189 extends EmptyMessageEncoder {
    static final Encoder189 INSTANCE = new Encoder189();
}
