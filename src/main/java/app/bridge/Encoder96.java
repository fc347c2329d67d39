/*
 * Exposes a shared INSTANCE of an EmptyMessageEncoder subclass that declares nothing else.
 */
package app.bridge;

final class Encoder96 extends EmptyMessageEncoder {
    static final Encoder96 INSTANCE = new Encoder96();
}
