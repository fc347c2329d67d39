package app.bridge;

final class Encoder50 extends EmptyMessageEncoder {
    static final Encoder50 INSTANCE = new Encoder50();
}
