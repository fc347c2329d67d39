package app.bridge;

final class Encoder157 extends EmptyMessageEncoder {
    static final Encoder157 INSTANCE = new Encoder157();
}
