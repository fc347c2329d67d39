package app.bridge;

final class Encoder39 extends EmptyMessageEncoder {
    static final Encoder39 INSTANCE = new Encoder39();
}
