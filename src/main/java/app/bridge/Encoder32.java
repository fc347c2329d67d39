package app.bridge;

final class Encoder32 extends EmptyMessageEncoder {
    static final Encoder32 INSTANCE = new Encoder32();
}
