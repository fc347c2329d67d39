package app.bridge;

final class Encoder37 extends EmptyMessageEncoder {
    static final Encoder37 INSTANCE = new Encoder37();
}
