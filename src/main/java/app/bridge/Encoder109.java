package app.bridge;

final class Encoder109 extends EmptyMessageEncoder {
    static final Encoder109 INSTANCE = new Encoder109();
}
