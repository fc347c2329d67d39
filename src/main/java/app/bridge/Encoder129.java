package app.bridge;

final class Encoder129 extends EmptyMessageEncoder {
    static final Encoder129 INSTANCE = new Encoder129();
}
