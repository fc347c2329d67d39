/*
 * Exposes a shared INSTANCE of an EmptyMessageEncoder subclass that declares nothing else.
 */
package app.bridge;

final class Encoder93 extends EmptyMessageEncoder {
    static final Encoder93 INSTANCE = new Encoder93();
}
