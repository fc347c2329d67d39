package app.bridge;

final class Encoder190 extends EmptyMessageEncoder {
    static final Encoder190 INSTANCE = new Encoder190();
}
