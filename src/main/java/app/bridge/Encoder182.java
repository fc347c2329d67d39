package app.bridge;

final class Encoder182 extends EmptyMessageEncoder {
    static final Encoder182 INSTANCE = new Encoder182();
}
