package app.bridge;

final class Encoder149 extends EmptyMessageEncoder {
    static final Encoder149 INSTANCE = new Encoder149();
}
