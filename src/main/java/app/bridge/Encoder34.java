package app.bridge;

final class Encoder34 extends EmptyMessageEncoder {
    static final Encoder34 INSTANCE = new Encoder34();
}
