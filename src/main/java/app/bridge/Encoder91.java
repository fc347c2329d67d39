/*
 * Exposes a shared INSTANCE of an EmptyMessageEncoder subclass that declares nothing else.
 */
package app.bridge;

final class Encoder91 extends EmptyMessageEncoder {
    static final Encoder91 INSTANCE = new Encoder91();
}
