package app.bridge;

final class Encoder138 extends EmptyMessageEncoder {
    static final Encoder138 INSTANCE = new Encoder138();
}
