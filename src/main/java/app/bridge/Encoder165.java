package app.bridge;

final class Encoder165 extends EmptyMessageEncoder {
    static final Encoder165 INSTANCE = new Encoder165();
}
