package app.bridge;

final class Encoder111 extends EmptyMessageEncoder {
    static final Encoder111 INSTANCE = new Encoder111();
}
