package app.bridge;

final class Encoder184 extends EmptyMessageEncoder {
    static final Encoder184 INSTANCE = new Encoder184();
}
