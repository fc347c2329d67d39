/*
 * Exposes a shared INSTANCE of an EmptyMessageEncoder subclass that declares nothing else.
 */
package app.bridge;

final class Encoder85 extends EmptyMessageEncoder {
    static final Encoder85 INSTANCE = new Encoder85();
}
