package app.bridge;

final class Encoder22 extends EmptyMessageEncoder {
    static final Encoder22 INSTANCE = new Encoder22();
}
