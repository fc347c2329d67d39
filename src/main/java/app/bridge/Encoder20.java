package app.bridge;

final class Encoder20 extends EmptyMessageEncoder {
    static final Encoder20 INSTANCE = new Encoder20();
}
