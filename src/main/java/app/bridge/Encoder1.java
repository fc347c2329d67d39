package app.bridge;

final class Encoder1 extends EmptyMessageEncoder {
    static final Encoder1 INSTANCE = new Encoder1();
}
