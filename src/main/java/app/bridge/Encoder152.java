package app.bridge;

final class Encoder152 extends EmptyMessageEncoder {
    static final Encoder152 INSTANCE = new Encoder152();
}
