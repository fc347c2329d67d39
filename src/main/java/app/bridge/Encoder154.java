package app.bridge;

final class Encoder154 extends EmptyMessageEncoder {
    static final Encoder154 INSTANCE = new Encoder154();
}
