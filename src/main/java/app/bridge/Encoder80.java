/*
 * Exposes a shared INSTANCE of an EmptyMessageEncoder subclass that declares nothing else.
 */
package app.bridge;

final class Encoder80 extends EmptyMessageEncoder {
    static final Encoder80 INSTANCE = new Encoder80();
}
