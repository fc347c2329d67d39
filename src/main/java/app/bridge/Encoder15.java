package app.bridge;

final class Encoder15 extends EmptyMessageEncoder {
    static final Encoder15 INSTANCE = new Encoder15();
}
