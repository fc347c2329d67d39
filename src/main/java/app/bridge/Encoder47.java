package app.bridge;

final class Encoder47 extends EmptyMessageEncoder {
    static final Encoder47 INSTANCE = new Encoder47();
}
