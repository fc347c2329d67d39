package app.bridge;

final class Encoder55 extends EmptyMessageEncoder {
    static final Encoder55 INSTANCE = new Encoder55();
}
