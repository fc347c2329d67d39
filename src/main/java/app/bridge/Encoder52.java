package app.bridge;

final class Encoder52 extends EmptyMessageEncoder {
    static final Encoder52 INSTANCE = new Encoder52();
}
