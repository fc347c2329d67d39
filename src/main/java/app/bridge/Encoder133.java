package app.bridge;

final class Encoder133 extends EmptyMessageEncoder {
    static final Encoder133 INSTANCE = new Encoder133();
}
