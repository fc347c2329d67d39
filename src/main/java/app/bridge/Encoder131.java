package app.bridge;

final class Encoder131 extends EmptyMessageEncoder {
    static final Encoder131 INSTANCE = new Encoder131();
}
