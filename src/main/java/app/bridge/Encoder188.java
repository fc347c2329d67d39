package app.bridge;

final class Encoder188 extends EmptyMessageEncoder {
    static final Encoder188 INSTANCE = new Encoder188();
}
