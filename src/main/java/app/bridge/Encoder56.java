package app.bridge;

final class Encoder56 extends EmptyMessageEncoder {
    static final Encoder56 INSTANCE = new Encoder56();
}
