package app.bridge;

final class Encoder195 extends EmptyMessageEncoder {
    static final Encoder195 INSTANCE = new Encoder195();
}
