package app.bridge;

final class Encoder35 extends EmptyMessageEncoder {
    static final Encoder35 INSTANCE = new Encoder35();
}
