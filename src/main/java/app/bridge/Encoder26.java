package app.bridge;

final class Encoder26 extends EmptyMessageEncoder {
    static final Encoder26 INSTANCE = new Encoder26();
}
