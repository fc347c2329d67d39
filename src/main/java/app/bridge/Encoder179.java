package app.bridge;

final class Encoder179 extends EmptyMessageEncoder {
    static final Encoder179 INSTANCE = new Encoder179();
}
