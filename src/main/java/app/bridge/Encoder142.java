package app.bridge;

final class Encoder142 extends EmptyMessageEncoder {
    static final Encoder142 INSTANCE = new Encoder142();
}
