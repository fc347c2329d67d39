package app.bridge;

final class Encoder60 extends EmptyMessageEncoder {
    static final Encoder60 INSTANCE = new Encoder60();
}
