package app.bridge;

final class Encoder150 extends EmptyMessageEncoder {
    static final Encoder150 INSTANCE = new Encoder150();
}
