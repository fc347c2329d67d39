package app.bridge;

final class Encoder168 extends EmptyMessageEncoder {
    static final Encoder168 INSTANCE = new Encoder168();
}
