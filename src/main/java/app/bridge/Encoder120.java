package app.bridge;

final class Encoder120 extends EmptyMessageEncoder {
    static final Encoder120 INSTANCE = new Encoder120();
}
