/*
 * Exposes a shared INSTANCE of an EmptyMessageEncoder subclass that declares nothing else.
 */
package app.bridge;

final class Encoder64 extends EmptyMessageEncoder {
    static final Encoder64 INSTANCE = new Encoder64();
}
