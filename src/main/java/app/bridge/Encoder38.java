package app.bridge;

final class Encoder38 extends EmptyMessageEncoder {
    static final Encoder38 INSTANCE = new Encoder38();
}
