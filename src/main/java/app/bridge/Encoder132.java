package app.bridge;

final class Encoder132 extends EmptyMessageEncoder {
    static final Encoder132 INSTANCE = new Encoder132();
}
