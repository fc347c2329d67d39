package app.bridge;

final class Encoder102 extends EmptyMessageEncoder {
    static final Encoder102 INSTANCE = new Encoder102();
}
