/*
 * Exposes a shared INSTANCE of an EmptyMessageEncoder subclass that declares nothing else.
 */
package app.bridge;

final class Encoder71 extends EmptyMessageEncoder {
    static final Encoder71 INSTANCE = new Encoder71();
}
