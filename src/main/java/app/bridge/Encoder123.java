package app.bridge;

final class Encoder123 extends EmptyMessageEncoder {
    static final Encoder123 INSTANCE = new Encoder123();
}
