package app.bridge;

final class Encoder12 extends EmptyMessageEncoder {
    static final Encoder12 INSTANCE = new Encoder12();
}
