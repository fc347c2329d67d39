package app.bridge;

final class Encoder181 extends EmptyMessageEncoder {
    static final Encoder181 INSTANCE = new Encoder181();
}
