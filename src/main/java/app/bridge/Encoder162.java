package app.bridge;

final class Encoder162 extends EmptyMessageEncoder {
    static final Encoder162 INSTANCE = new Encoder162();
}
