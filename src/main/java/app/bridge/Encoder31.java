package app.bridge;

final class Encoder31 extends EmptyMessageEncoder {
    static final Encoder31 INSTANCE = new Encoder31();
}
