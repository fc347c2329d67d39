package app.bridge;

final class Encoder21 extends EmptyMessageEncoder {
    static final Encoder21 INSTANCE = new Encoder21();
}
