package app.bridge;

final class Encoder57 extends EmptyMessageEncoder {
    static final Encoder57 INSTANCE = new Encoder57();
}
