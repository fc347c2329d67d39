package app.bridge;

final class Encoder177 extends EmptyMessageEncoder {
    static final Encoder177 INSTANCE = new Encoder177();
}
