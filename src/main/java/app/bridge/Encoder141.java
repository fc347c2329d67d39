package app.bridge;

final class Encoder141 extends EmptyMessageEncoder {
    static final Encoder141 INSTANCE = new Encoder141();
}
