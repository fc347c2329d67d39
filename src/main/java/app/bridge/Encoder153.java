package app.bridge;

final class Encoder153 extends EmptyMessageEncoder {
    static final Encoder153 INSTANCE = new Encoder153();
}
