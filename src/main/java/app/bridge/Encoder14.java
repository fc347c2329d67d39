package app.bridge;

final class Encoder14 extends EmptyMessageEncoder {
    static final Encoder14 INSTANCE = new Encoder14();
}
