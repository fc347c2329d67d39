package app.bridge;

final class Encoder41 extends EmptyMessageEncoder {
    static final Encoder41 INSTANCE = new Encoder41();
}
