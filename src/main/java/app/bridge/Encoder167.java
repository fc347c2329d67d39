package app.bridge;

final class Encoder167 extends EmptyMessageEncoder {
    static final Encoder167 INSTANCE = new Encoder167();
}
