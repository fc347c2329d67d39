package app.bridge;

final class Encoder121 extends EmptyMessageEncoder {
    static final Encoder121 INSTANCE = new Encoder121();
}
