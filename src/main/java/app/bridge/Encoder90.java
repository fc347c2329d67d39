/*
 * Exposes a shared INSTANCE of an EmptyMessageEncoder subclass that declares nothing else.
 */
package app.bridge;

final class Encoder90 extends EmptyMessageEncoder {
    static final Encoder90 INSTANCE = new Encoder90();
}
