package app.bridge;

final class Encoder104 extends EmptyMessageEncoder {
    static final Encoder104 INSTANCE = new Encoder104();
}
