package app.bridge;

final class Encoder4 extends EmptyMessageEncoder {
    static final Encoder4 INSTANCE = new Encoder4();
}
