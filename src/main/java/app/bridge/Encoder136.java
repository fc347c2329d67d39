package app.bridge;

final class Encoder136 extends EmptyMessageEncoder {
    static final Encoder136 INSTANCE = new Encoder136();
}
