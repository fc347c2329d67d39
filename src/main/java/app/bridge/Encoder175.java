package app.bridge;

final class Encoder175 extends EmptyMessageEncoder {
    static final Encoder175 INSTANCE = new Encoder175();
}
