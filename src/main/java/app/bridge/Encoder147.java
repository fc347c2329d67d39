package app.bridge;

final class Encoder147 extends EmptyMessageEncoder {
    static final Encoder147 INSTANCE = new Encoder147();
}
