package app.bridge;

final class Encoder46 extends EmptyMessageEncoder {
    static final Encoder46 INSTANCE = new Encoder46();
}
