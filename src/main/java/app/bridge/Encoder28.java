package app.bridge;

final class Encoder28 extends EmptyMessageEncoder {
    static final Encoder28 INSTANCE = new Encoder28();
}
