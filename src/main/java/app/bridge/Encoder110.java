package app.bridge;

final class Encoder110 extends EmptyMessageEncoder {
    static final Encoder110 INSTANCE = new Encoder110();
}
