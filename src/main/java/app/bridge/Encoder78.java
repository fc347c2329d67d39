/*
 * Exposes a shared INSTANCE of an EmptyMessageEncoder subclass that declares nothing else.
 */
package app.bridge;

final class Encoder78 extends EmptyMessageEncoder {
    static final Encoder78 INSTANCE = new Encoder78();
}
