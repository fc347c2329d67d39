package app.bridge;

final class Encoder196 extends EmptyMessageEncoder {
    static final Encoder196 INSTANCE = new Encoder196();
}
