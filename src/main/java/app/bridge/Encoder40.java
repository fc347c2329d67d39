package app.bridge;

final class Encoder40 extends EmptyMessageEncoder {
    static final Encoder40 INSTANCE = new Encoder40();
}
