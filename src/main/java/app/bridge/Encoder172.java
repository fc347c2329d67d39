package app.bridge;

final class Encoder172 extends EmptyMessageEncoder {
    static final Encoder172 INSTANCE = new Encoder172();
}
