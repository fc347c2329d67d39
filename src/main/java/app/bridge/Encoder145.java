package app.bridge;

final class Encoder145 extends EmptyMessageEncoder {
    static final Encoder145 INSTANCE = new Encoder145();
}
