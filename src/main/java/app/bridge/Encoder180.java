package app.bridge;

final class Encoder180 extends EmptyMessageEncoder {
    static final Encoder180 INSTANCE = new Encoder180();
}
