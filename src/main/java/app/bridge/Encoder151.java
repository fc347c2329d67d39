package app.bridge;

final class Encoder151 extends EmptyMessageEncoder {
    static final Encoder151 INSTANCE = new Encoder151();
}
