/*
 * Exposes a shared INSTANCE of an EmptyMessageEncoder subclass that declares nothing else.
 */
package app.bridge;

final class Encoder63 extends EmptyMessageEncoder {
    static final Encoder63 INSTANCE = new Encoder63();
}
