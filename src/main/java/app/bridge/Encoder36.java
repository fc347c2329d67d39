package app.bridge;

final class Encoder36 extends EmptyMessageEncoder {
    static final Encoder36 INSTANCE = new Encoder36();
}
