package app.bridge;

final class Encoder159 extends EmptyMessageEncoder {
    static final Encoder159 INSTANCE = new Encoder159();
}
