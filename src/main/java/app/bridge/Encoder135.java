package app.bridge;

final class Encoder135 extends EmptyMessageEncoder {
    static final Encoder135 INSTANCE = new Encoder135();
}
