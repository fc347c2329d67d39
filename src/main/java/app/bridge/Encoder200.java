package app.bridge;

final class Encoder200 extends EmptyMessageEncoder {
    static final Encoder200 INSTANCE = new Encoder200();
}
