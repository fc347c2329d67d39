package app.bridge;

final class Encoder33 extends EmptyMessageEncoder {
    static final Encoder33 INSTANCE = new Encoder33();
}
