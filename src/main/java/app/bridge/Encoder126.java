package app.bridge;

final class Encoder126 extends EmptyMessageEncoder {
    static final Encoder126 INSTANCE = new Encoder126();
}
