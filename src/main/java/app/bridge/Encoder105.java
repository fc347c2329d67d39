package app.bridge;

final class Encoder105 extends EmptyMessageEncoder {
    static final Encoder105 INSTANCE = new Encoder105();
}
