package app.bridge;

final class Encoder140 extends EmptyMessageEncoder {
    static final Encoder140 INSTANCE = new Encoder140();
}
