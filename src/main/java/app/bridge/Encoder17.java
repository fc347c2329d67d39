package app.bridge;

final class Encoder17 extends EmptyMessageEncoder {
    static final Encoder17 INSTANCE = new Encoder17();
}
