package app.bridge;

final class Encoder122 extends EmptyMessageEncoder {
    static final Encoder122 INSTANCE = new Encoder122();
}
