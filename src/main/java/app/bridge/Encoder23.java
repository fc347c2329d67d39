package app.bridge;

final class Encoder23 extends EmptyMessageEncoder {
    static final Encoder23 INSTANCE = new Encoder23();
}
