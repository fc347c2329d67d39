package app.bridge;

final class Encoder54 extends EmptyMessageEncoder {
    static final Encoder54 INSTANCE = new Encoder54();
}
