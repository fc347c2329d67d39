package app.bridge;

final class Encoder117 extends EmptyMessageEncoder {
    static final Encoder117 INSTANCE = new Encoder117();
}
