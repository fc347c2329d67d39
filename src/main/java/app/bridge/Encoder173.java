package app.bridge;

final class Encoder173 extends EmptyMessageEncoder {
    static final Encoder173 INSTANCE = new Encoder173();
}
