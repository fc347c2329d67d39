package app.bridge;

final class Encoder106 extends EmptyMessageEncoder {
    static final Encoder106 INSTANCE = new Encoder106();
}
