package app.bridge;

final class Encoder48 extends EmptyMessageEncoder {
    static final Encoder48 INSTANCE = new Encoder48();
}
