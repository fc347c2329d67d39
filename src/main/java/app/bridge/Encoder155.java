package app.bridge;

final class Encoder155 extends EmptyMessageEncoder {
    static final Encoder155 INSTANCE = new Encoder155();
}
