package app.bridge;

final class Encoder25 extends EmptyMessageEncoder {
    static final Encoder25 INSTANCE = new Encoder25();
}
