/*
 * Exposes a shared INSTANCE of an EmptyMessageEncoder subclass that declares nothing else.
 */
package app.bridge;

final class Encoder66 extends EmptyMessageEncoder {
    static final Encoder66 INSTANCE = new Encoder66();
}
