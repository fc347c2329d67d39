package app.bridge;

final class Encoder160 extends EmptyMessageEncoder {
    static final Encoder160 INSTANCE = new Encoder160();
}
