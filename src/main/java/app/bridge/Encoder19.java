package app.bridge;

final class Encoder19 extends EmptyMessageEncoder {
    static final Encoder19 INSTANCE = new Encoder19();
}
