package app.bridge;

final class Encoder197 extends EmptyMessageEncoder {
    static final Encoder197 INSTANCE = new Encoder197();
}
