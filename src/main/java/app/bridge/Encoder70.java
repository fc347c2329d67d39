/*
 * Exposes a shared INSTANCE of an EmptyMessageEncoder subclass that declares nothing else.
 */
package app.bridge;

final class Encoder70 extends EmptyMessageEncoder {
    static final Encoder70 INSTANCE = new Encoder70();
}
