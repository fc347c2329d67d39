package app.bridge;

final class Encoder100 extends EmptyMessageEncoder {
    static final Encoder100 INSTANCE = new Encoder100();
}
