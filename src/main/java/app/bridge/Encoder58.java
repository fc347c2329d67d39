package app.bridge;

final class Encoder58 extends EmptyMessageEncoder {
    static final Encoder58 INSTANCE = new Encoder58();
}
