package app.bridge;

final class Encoder59 extends EmptyMessageEncoder {
    static final Encoder59 INSTANCE = new Encoder59();
}
