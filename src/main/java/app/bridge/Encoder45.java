package app.bridge;

final class Encoder45 extends EmptyMessageEncoder {
    static final Encoder45 INSTANCE = new Encoder45();
}
