package app.bridge;

final class Encoder127 extends EmptyMessageEncoder {
    static final Encoder127 INSTANCE = new Encoder127();
}
