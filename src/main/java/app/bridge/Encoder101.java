package app.bridge;

final class Encoder101 extends EmptyMessageEncoder {
    static final Encoder101 INSTANCE = new Encoder101();
}
