package app.bridge;

final class Encoder108 extends EmptyMessageEncoder {
    static final Encoder108 INSTANCE = new Encoder108();
}
