package app.bridge;

final class Encoder42 extends EmptyMessageEncoder {
    static final Encoder42 INSTANCE = new Encoder42();
}
