package app.bridge;

final class Encoder174 extends EmptyMessageEncoder {
    static final Encoder174 INSTANCE = new Encoder174();
}
