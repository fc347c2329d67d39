package app.bridge;

final class Encoder116 extends EmptyMessageEncoder {
    static final Encoder116 INSTANCE = new Encoder116();
}
