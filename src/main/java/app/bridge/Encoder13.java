package app.bridge;

final class Encoder13 extends EmptyMessageEncoder {
    static final Encoder13 INSTANCE = new Encoder13();
}
