package app.bridge;

final class Encoder130 extends EmptyMessageEncoder {
    static final Encoder130 INSTANCE = new Encoder130();
}
