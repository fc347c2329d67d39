/*
 * Exposes a shared INSTANCE of an EmptyMessageEncoder subclass that declares nothing else.
 */
package app.bridge;

final class Encoder97 extends EmptyMessageEncoder {
    static final Encoder97 INSTANCE = new Encoder97();
}
