package app.bridge;

final class Encoder43 extends EmptyMessageEncoder {
    static final Encoder43 INSTANCE = new Encoder43();
}
