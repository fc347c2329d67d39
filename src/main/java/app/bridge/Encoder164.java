package app.bridge;

final class Encoder164 extends EmptyMessageEncoder {
    static final Encoder164 INSTANCE = new Encoder164();
}
