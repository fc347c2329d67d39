package app.bridge;

final class Encoder185 extends EmptyMessageEncoder {
    static final Encoder185 INSTANCE = new Encoder185();
}
