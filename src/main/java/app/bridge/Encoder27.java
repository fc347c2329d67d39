package app.bridge;

final class Encoder27 extends EmptyMessageEncoder {
    static final Encoder27 INSTANCE = new Encoder27();
}
