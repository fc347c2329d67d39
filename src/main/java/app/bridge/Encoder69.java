/*
 * Exposes a shared INSTANCE of an EmptyMessageEncoder subclass that declares nothing else.
 */
package app.bridge;

final class Encoder69 extends EmptyMessageEncoder {
    static final Encoder69 INSTANCE = new Encoder69();
}
