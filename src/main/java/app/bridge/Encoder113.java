package app.bridge;

final class Encoder113 extends EmptyMessageEncoder {
    static final Encoder113 INSTANCE = new Encoder113();
}
