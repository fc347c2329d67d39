package app.bridge;

final class Encoder18 extends EmptyMessageEncoder {
    static final Encoder18 INSTANCE = new Encoder18();
}
