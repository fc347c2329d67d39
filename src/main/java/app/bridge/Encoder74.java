/*
 * Exposes a shared INSTANCE of an EmptyMessageEncoder subclass that declares nothing else.
 */
package app.bridge;

final class Encoder74 extends EmptyMessageEncoder {
    static final Encoder74 INSTANCE = new Encoder74();
}
