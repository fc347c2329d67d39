package app.bridge;

final class Encoder191 extends EmptyMessageEncoder {
    static final Encoder191 INSTANCE = new Encoder191();
}
