package app.bridge;

final class Encoder163 extends EmptyMessageEncoder {
    static final Encoder163 INSTANCE = new Encoder163();
}
