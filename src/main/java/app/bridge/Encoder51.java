package app.bridge;

final class Encoder51 extends EmptyMessageEncoder {
    static final Encoder51 INSTANCE = new Encoder51();
}
