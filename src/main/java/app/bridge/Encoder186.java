package app.bridge;

final class Encoder186 extends EmptyMessageEncoder {
    static final Encoder186 INSTANCE = new Encoder186();
}
