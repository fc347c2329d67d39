package app.bridge;

final class Encoder156 extends EmptyMessageEncoder {
    static final Encoder156 INSTANCE = new Encoder156();
}
