package app.bridge;

final class Encoder114 extends EmptyMessageEncoder {
    static final Encoder114 INSTANCE = new Encoder114();
}
