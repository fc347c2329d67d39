/*
 * Exposes a shared INSTANCE of an EmptyMessageEncoder subclass that declares nothing else.
 */
package app.bridge;

final class Encoder65 extends EmptyMessageEncoder {
    static final Encoder65 INSTANCE = new Encoder65();
}
