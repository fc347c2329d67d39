package app.bridge;

final class Encoder193 extends EmptyMessageEncoder {
    static final Encoder193 INSTANCE = new Encoder193();
}
