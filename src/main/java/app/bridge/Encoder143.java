package app.bridge;

final class Encoder143 extends EmptyMessageEncoder {
    static final Encoder143 INSTANCE = new Encoder143();
}
