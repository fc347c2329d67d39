package app.bridge;

final class Encoder3 extends EmptyMessageEncoder {
    static final Encoder3 INSTANCE = new Encoder3();
}
