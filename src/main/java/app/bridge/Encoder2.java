package app.bridge;

final class Encoder2 extends EmptyMessageEncoder {
    static final Encoder2 INSTANCE = new Encoder2();
}
