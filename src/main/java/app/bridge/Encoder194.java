package app.bridge;

final class Encoder194 extends EmptyMessageEncoder {
    static final Encoder194 INSTANCE = new Encoder194();
}
