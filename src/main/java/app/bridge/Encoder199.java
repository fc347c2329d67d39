package app.bridge;

final class Encoder199 extends EmptyMessageEncoder {
    static final Encoder199 INSTANCE = new Encoder199();
}
