package app.bridge;

final class Encoder49 extends EmptyMessageEncoder {
    static final Encoder49 INSTANCE = new Encoder49();
}
