package app.bridge;

final class Encoder124 extends EmptyMessageEncoder {
    static final Encoder124 INSTANCE = new Encoder124();
}
