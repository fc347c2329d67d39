package app.bridge;

final class Encoder24 extends EmptyMessageEncoder {
    static final Encoder24 INSTANCE = new Encoder24();
}
