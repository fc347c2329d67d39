package app.bridge;

final class Encoder5 extends EmptyMessageEncoder {
    static final Encoder5 INSTANCE = new Encoder5();
}
