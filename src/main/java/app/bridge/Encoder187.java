package app.bridge;

final class Encoder187 extends EmptyMessageEncoder {
    static final Encoder187 INSTANCE = new Encoder187();
}
