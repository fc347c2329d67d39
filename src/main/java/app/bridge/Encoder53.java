package app.bridge;

final class Encoder53 extends EmptyMessageEncoder {
    static final Encoder53 INSTANCE = new Encoder53();
}
