package app.bridge;

final class Encoder6 extends EmptyMessageEncoder {
    static final Encoder6 INSTANCE = new Encoder6();
}
