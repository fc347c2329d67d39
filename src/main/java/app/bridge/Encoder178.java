package app.bridge;

final class Encoder178 extends EmptyMessageEncoder {
    static final Encoder178 INSTANCE = new Encoder178();
}
