package app.bridge;

final class Encoder11 extends EmptyMessageEncoder {
    static final Encoder11 INSTANCE = new Encoder11();
}
