package app.bridge;

final class Encoder144 extends EmptyMessageEncoder {
    static final Encoder144 INSTANCE = new Encoder144();
}
