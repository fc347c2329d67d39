package app.bridge;

final class Encoder169 extends EmptyMessageEncoder {
    static final Encoder169 INSTANCE = new Encoder169();
}
