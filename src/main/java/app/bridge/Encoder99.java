/*
 * Exposes a shared INSTANCE of an EmptyMessageEncoder subclass that declares nothing else.
 */
package app.bridge;

final class Encoder99 extends EmptyMessageEncoder {
    static final Encoder99 INSTANCE = new Encoder99();
}
