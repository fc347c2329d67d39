package app.bridge;

final class Encoder148 extends EmptyMessageEncoder {
    static final Encoder148 INSTANCE = new Encoder148();
}
