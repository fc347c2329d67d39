package app.bridge;

final class Encoder192 extends EmptyMessageEncoder {
    static final Encoder192 INSTANCE = new Encoder192();
}
