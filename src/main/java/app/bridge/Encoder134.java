package app.bridge;

final class Encoder134 extends EmptyMessageEncoder {
    static final Encoder134 INSTANCE = new Encoder134();
}
