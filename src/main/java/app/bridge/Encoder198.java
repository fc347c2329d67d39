package app.bridge;

final class Encoder198 extends EmptyMessageEncoder {
    static final Encoder198 INSTANCE = new Encoder198();
}
