package app.bridge;

final class Encoder146 extends EmptyMessageEncoder {
    static final Encoder146 INSTANCE = new Encoder146();
}
