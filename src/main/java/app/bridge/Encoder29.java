package app.bridge;

final class Encoder29 extends EmptyMessageEncoder {
    static final Encoder29 INSTANCE = new Encoder29();
}
