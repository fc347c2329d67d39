package app.bridge;

final class Encoder119 extends EmptyMessageEncoder {
    static final Encoder119 INSTANCE = new Encoder119();
}
