package app.bridge;

final class Encoder103 extends EmptyMessageEncoder {
    static final Encoder103 INSTANCE = new Encoder103();
}
