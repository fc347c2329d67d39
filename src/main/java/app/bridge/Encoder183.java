package app.bridge;

final class Encoder183 extends EmptyMessageEncoder {
    static final Encoder183 INSTANCE = new Encoder183();
}
