/*
 * Exposes a shared INSTANCE of an EmptyMessageEncoder subclass that declares nothing else.
 */
package app.bridge;

final class Encoder72 extends EmptyMessageEncoder {
    static final Encoder72 INSTANCE = new Encoder72();
}
