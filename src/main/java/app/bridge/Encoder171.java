package app.bridge;

final class Encoder171 extends EmptyMessageEncoder {
    static final Encoder171 INSTANCE = new Encoder171();
}
