package app.bridge;

final class Encoder16 extends EmptyMessageEncoder {
    static final Encoder16 INSTANCE = new Encoder16();
}
